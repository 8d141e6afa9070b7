/*
 * Shows one project's details, gated by the user's membership. loadData shows progress and asks
 * the presenter for the user's profile, using the stored token. loadMyMessageSuccess then either
 * requests the project by the id taken from the launching intent or reveals the membership prompt.
 * The detail response fills the text views, and both prompt buttons close the screen, one after
 * opening the VIP application. initView must have read id before the profile response arrives,
 * since the detail request uses it.
 */
package com.pelsaro.cyc.view.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.home.projectInfoDetail.presenter.ProjectInfoDetailPresenterImpl;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.home.bean.ProjectInfoDetailBean;
import com.pelsaro.cyc.view.home.view.ProjectInfoDetailView;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ProjectInfoDetailActivity extends BaseActivity implements ProjectInfoDetailView {
    @Inject
    ProjectInfoDetailPresenterImpl mProjectInfoPresenter;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_numb)
    TextView tvProjectNumb;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.tv_project_size)
    TextView tvProjectSize;
    @BindView(R.id.tv_project_hangye)
    TextView tvProjectHangye;
    @BindView(R.id.tv_project_create_time)
    TextView tvProjectCreateTime;
    @BindView(R.id.tv_project_jieduan)
    TextView tvProjectJieduan;
    @BindView(R.id.tv_project_price)
    TextView tvProjectPrice;
    @BindView(R.id.tv_project_sheng)
    TextView tvProjectSheng;
    @BindView(R.id.tv_project_city)
    TextView tvProjectCity;
    @BindView(R.id.tv_project_address)
    TextView tvProjectAddress;
    @BindView(R.id.tv_project_post_time)
    TextView tvProjectPostTime;
    @BindView(R.id.tv_project_remark)
    TextView tvProjectRemark;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_user)
    TextView tvCompanyUser;
    @BindView(R.id.tv_company_zhiwei)
    TextView tvCompanyZhiwei;
    @BindView(R.id.tv_company_phone)
    TextView tvCompanyPhone;
    @BindView(R.id.tv_company_moble)
    TextView tvCompanyMoble;
    @BindView(R.id.tv_company_email)
    TextView tvCompanyEmail;
    @BindView(R.id.tv_company_address)
    TextView tvCompanyAddress;
    @BindView(R.id.tv_builder_name)
    TextView tvBuilderName;
    @BindView(R.id.tv_builder_user)
    TextView tvBuilderUser;
    @BindView(R.id.tv_builder_zhiwei)
    TextView tvBuilderZhiwei;
    @BindView(R.id.tv_builder_phone)
    TextView tvBuilderPhone;
    @BindView(R.id.tv_builder_moble)
    TextView tvBuilderMoble;
    @BindView(R.id.tv_builder_email)
    TextView tvBuilderEmail;
    @BindView(R.id.tv_builder_address)
    TextView tvBuilderAddress;
    @BindView(R.id.scroll_data)
    ScrollView scrollData;
    /**
     * Panel shown in place of scrollData to users who fail the membership check. After the profile
     * arrives, exactly one of the two is visible.
     */
    @BindView(R.id.ll_no_vip)
    LinearLayout llNoVip;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Profile of the signed-in user from the first response, used for the membership check.
     */
    private MeMsgBean.DataBean userData;
    /**
     * Project id from the intent extra "id". It is null if the launcher supplied none, and it is
     * sent as is.
     */
    private String id;

    @Override
    protected int getContentView() {
        return R.layout.activity_project_info_detail;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mProjectInfoPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("项目详情");
        // Read here so it is ready before loadData's chain reaches getProjectInfo.
        id = getIntent().getStringExtra("id");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel just closes the screen without fetching anything.
                finish();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startVipApply(ProjectInfoDetailActivity.this);
                // The screen is finished right after, whichever button answers the prompt.
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // If the membership check passes, progress stays up across both requests.
        showProgress(false);
        getMyUserMsgData();
    }

    /**
     * 获取个人信息
     */
    private void getMyUserMsgData() {
        // The same stored token authenticates both requests. It is read from SPUtils each time
        // rather than cached.
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        // false: this is not a pull-to-refresh load.
        mProjectInfoPresenter.onLoadMyUserMsgData(false, params);
    }

    private void getProjectInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // This request is sent only after the membership check passes, so users who fail it never
        // fetch the contact fields.
        params.put("token", SPUtils.getInstance(this).getString("token"));
        mProjectInfoPresenter.onLoadProjectInfoDetailData(false, params);
    }

    /**
     * Called by the presenter with the profile. It decides between the detail request and the
     * prompt.
     */
    @Override
    public void loadMyMessageSuccess(boolean pullToRefresh, MeMsgBean bean) {
        // registerTime is compared in seconds against currentTimeMillis / 1000. Seven days is 7 *
        // 24 * 3600 = 604800 s, so an account registered 600000 s ago sees the details and one
        // registered 605000 s ago does not unless isVip is 2 (a VIP, as MeFragment reads it).
        userData = bean.getData();
        // Show the details or the VIP prompt depending on membership and registration time
        if (userData.getMyMessage().getIsVip() == 2
                || ((System.currentTimeMillis() / 1000) - userData.getRegisterTime()) <= 7 * 24 * 3600) {
            // Member or recent account: hide the prompt, show the scroll view, and leave progress
            // showing until the detail response arrives.
            llNoVip.setVisibility(View.GONE);
            scrollData.setVisibility(View.VISIBLE);
            getProjectInfo();
        } else {
            // No second request follows on this branch, so progress is hidden now. On the other
            // branch, loadProjectInfoDetailData hides it.
            hideProgress();
            llNoVip.setVisibility(View.VISIBLE);
            scrollData.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadProjectInfoDetailData(boolean pullToRefresh, ProjectInfoDetailBean bean) {
        // Progress is hidden even when the response has no data. In that case the views keep the
        // text the layout gives them.
        hideProgress();
        if (bean.getData() != null) {
            ProjectInfoDetailBean.DataBean dataBean = bean.getData();
            // Each getter's result goes straight to setText. The tvCompany views take the party
            // fields and the tvBuilder views take the constructor fields.
            tvProjectName.setText(dataBean.getProjectName());
            tvProjectNumb.setText(dataBean.getProjectNum());
            tvProjectType.setText(dataBean.getProjectType());
            tvProjectSize.setText(dataBean.getProjectScale());
            tvProjectHangye.setText(dataBean.getIndustry());
            tvProjectCreateTime.setText(dataBean.getBuildTime());
            tvProjectJieduan.setText(dataBean.getProjectStage());
            tvProjectPrice.setText(dataBean.getProjectPrice());
            tvProjectSheng.setText(dataBean.getProvince());
            tvProjectCity.setText(dataBean.getCity());
            tvProjectAddress.setText(dataBean.getAddress());
            tvProjectPostTime.setText(dataBean.getPublicshTime());
            tvProjectRemark.setText(dataBean.getProjectDesc());
            tvCompanyName.setText(dataBean.getPartyCompany());
            tvCompanyUser.setText(dataBean.getPartyName());
            tvCompanyZhiwei.setText(dataBean.getPartyPosition());
            tvCompanyPhone.setText(dataBean.getPartyMobile());
            tvCompanyMoble.setText(dataBean.getPartyNum());
            tvCompanyEmail.setText(dataBean.getPartyEmail());
            tvCompanyAddress.setText(dataBean.getPartyAddress());
            tvBuilderName.setText(dataBean.getConstructorCompany());
            tvBuilderUser.setText(dataBean.getConstructorName());
            tvBuilderZhiwei.setText(dataBean.getConstructorPosition());
            tvBuilderPhone.setText(dataBean.getConstructorMobile());
            tvBuilderMoble.setText(dataBean.getConstructorNum());
            tvBuilderEmail.setText(dataBean.getConstructorEmail());
            tvBuilderAddress.setText(dataBean.getConstructorAddress());
        }
    }
}
