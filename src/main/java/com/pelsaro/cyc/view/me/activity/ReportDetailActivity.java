/*
 * Shows one report's details, loaded by the "id" extra from the launching intent. loadData sends
 * the stored token and that id to the presenter, which calls back loadReportDetailDetail to fill
 * the text fields and the photo grid. The report's status decides whether the edit button opens
 * the report post screen. A ReportDetailEditEvent received over EventBus reloads the same report,
 * and the subscription lasts from onCreate to onDestroy.
 */
package com.pelsaro.cyc.view.me.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.reportDetail.presenter.ReportDetailPresenterImpl;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.adapter.DisplayPhotoAdapter;
import com.pelsaro.cyc.view.me.bean.ReportDetailBean;
import com.pelsaro.cyc.view.me.event.ReportDetailEditEvent;
import com.pelsaro.cyc.view.me.view.ReportDetailView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportDetailActivity extends BaseActivity implements ReportDetailView {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.tv_pg_name)
    TextView tvPgName;
    @BindView(R.id.tv_pg_address)
    TextView tvPgAddress;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_design)
    TextView tvDesign;
    @BindView(R.id.tv_builder)
    TextView tvBuilder;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_pg_time)
    TextView tvPgTime;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * The report id read in initView and sent with every detail request. It is null if the intent
     * had no "id" extra.
     */
    private String id;
    /**
     * The last loaded report. It is null until the first successful load and is passed to the edit
     * screen.
     */
    ReportDetailBean.DataBean data;
    private DisplayPhotoAdapter mPhotoAdapter;

    @Inject
    ReportDetailPresenterImpl mReportDetailPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onReportDetailEdit receives edit events. Unregistered in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        loadDetailData(pullToRefresh);
    }

    /**
     * Shared by loadData and the edit event, so a reload sends the same token and id as the first
     * load.
     */
    private void loadDetailData(boolean pullToRefresh) {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();

        parames.put("token", token);
        parames.put("id", id);
        this.mReportDetailPresenter.onLoadReportDetail(pullToRefresh, parames);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_report_detail;
    }

    @Override
    public void initInject() {
        this.mActivityComponent.inject(this);
        this.mPresenter = mReportDetailPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("报备详情");
        id = getIntent().getStringExtra("id");

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {
        // The id parameter here is the clicked view's id and hides the report id field.
        switch (id) {
            case R.id.tv_edit:
                // tv_edit gets a listener only for status 1 or 2, which is set after data was
                // assigned, so data is not null here.
                IntentUtils.startReportPost(ReportDetailActivity.this, data);
                break;
        }
    }

    @Override
    public void loadReportDetailDetail(boolean pullToRefresh, ReportDetailBean bean) {
        hideProgress();
        // A response without data only hides the progress indicator and leaves the screen as it
        // was.
        if (bean.getData() != null) {
            showContentView();
            data = bean.getData();
            tvUserName.setText("发布人：" + data.getRecordPerson());
            tvTime.setText(CreateTimeUtil.time(data.getCreateTime(), 7));
            tvUser.setText(data.getRecordPerson());
            tvPhone.setText(data.getTelphone());

            tvRole.setText(data.getRecordRole());
            tvPgName.setText(data.getProjectName());
            tvPgAddress.setText(data.getProjectAddress());
            tvShop.setText(data.getDevelopers());
            tvArea.setText(data.getArea());
            tvDesign.setText(data.getDesignCompany());
            tvBuilder.setText(data.getBuildCompany());
            tvBrand.setText(data.getBrand());
            tvPgTime.setText(data.getRecordTime());
            if (!TextUtils.isEmpty(data.getProjectImagePath())) {
                recyclerView.setVisibility(View.VISIBLE);
                // Image paths arrive as one comma-separated string, e.g. "a.jpg,b.jpg" becomes two
                // grid cells, three per row.
                List<String> imgs = Arrays.asList(data.getProjectImagePath().split(","));
                mPhotoAdapter = new DisplayPhotoAdapter(this, imgs);
                GridLayoutManager manager = new GridLayoutManager(this, 3);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(mPhotoAdapter);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
            // Statuses 1 and 2 make the button clickable for editing. Statuses 3 and 4 show a
            // result text and drop the listener. Any other value leaves the button as it was.
            switch (data.getStatus()) {
                case 1:
                    tvEdit.setText("编辑");
                    tvEdit.setOnClickListener(this);
                    break;
                case 2:
                    tvEdit.setText("编辑");
                    tvEdit.setOnClickListener(this);
                    break;
                case 3:
                    tvEdit.setText("报备成功");
                    tvEdit.setOnClickListener(null);
                    break;
                case 4:
                    tvEdit.setText("报备失败");
                    tvEdit.setOnClickListener(null);
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReportDetailEdit(ReportDetailEditEvent reportDetailEditEvent){
        loadDetailData(false);
    }

}
