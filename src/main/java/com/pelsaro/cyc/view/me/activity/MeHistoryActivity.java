/*
 * Drives a paged, selectable list through a presenter. loadData() and load-more both go through
 * loadList(), which sends the stored token and the current mPage. Results come back in
 * onLoadMeHistoryListBeanSuccess(), failures in showErrorMsg(), and id deletes in
 * onLoadMeHistoryDeleteSuccess(), which reloads page 1. mDatas is the list the adapter shows, so
 * each change to it is followed by a notify call. Row taps arrive as MeHistorySelectEvent on the
 * EventBus, which the activity joins in onCreate() and leaves in onDestroy().
 */
package com.pelsaro.cyc.view.me.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.meHistoryActivity.presenter.MeHistoryPresenterImpl;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.adapter.MeHistoryAdapter;
import com.pelsaro.cyc.view.me.bean.MeHistoryBean;
import com.pelsaro.cyc.view.me.event.MeHistorySelectEvent;
import com.pelsaro.cyc.view.me.view.MeHistoryView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 浏览记录: the goods the user has viewed, newest first, grouped under the day they were viewed.
 * A tap opens the goods; in manage mode rows are selected instead and the selected ones can be
 * deleted. Works as the collection screen does, on the same layout.
 */
public class MeHistoryActivity extends BaseActivity implements MeHistoryView {

    /**
     * Supplied by initInject() and null until then; it is also installed as the base class's
     * mPresenter.
     */
    @Inject
    MeHistoryPresenterImpl mMeHistoryPresenter;

    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.rl_manage)
    RelativeLayout rlManage;
    @BindView(R.id.ll_change)
    RelativeLayout llChange;
    @BindView(R.id.iv_all_select)
    ImageView ivAllSelect;
    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;
    @BindView(R.id.tv_clear)
    TextView tvClear;

    /**
     * Page number for the next request: raised by load-more, back to 1 after a delete.
     */
    private int mPage = 1;
    private boolean isChange = false;//是否是管理
    private MeHistoryAdapter mMeHistoryAdapter;
    private List<MeHistoryBean.DataBean> mDatas = new ArrayList<>();

    /**
     * Pull-down does nothing here; only the footer's load-more fetches data.
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadmore() {
            // mIsLoading stays true until a success or error callback, so repeated load-more
            // gestures during a request neither raise mPage twice nor send a second request.
            if (!mIsLoading) {
                mIsLoading = true;
                mPage++;
                loadList(false);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // pullToRefresh is passed through so that the success callback knows whether to replace
        // mDatas or append to it.
        showProgress(pullToRefresh);
        loadList(pullToRefresh);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initInject() {
        // Injection must come first, since mMeHistoryPresenter is null before it.
        mActivityComponent.inject(this);
        mPresenter = mMeHistoryPresenter;
    }

    private void loadList(boolean pullToRefresh) {
        // mPage is read at call time, so callers set it before calling; the token is read anew
        // through SPUtils on every call.
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        mMeHistoryPresenter.onMeHistoryData(pullToRefresh, parames);
    }

    @Override
    protected void initView() {
        setPagerTitle("浏览记录");
        mSpringView.setEnable(true);
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
        // The adapter is given mDatas, and later code edits that list and then notifies the
        // adapter.
        mMeHistoryAdapter = new MeHistoryAdapter(this, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mMeHistoryAdapter);
        llChange.setOnClickListener(this);
        llAllSelect.setOnClickListener(this);
        tvClear.setOnClickListener(this);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.ll_change:
                // Manage mode shows the check buttons on every row, and the delete bar.
                isChange = !isChange;
                for (MeHistoryBean.DataBean bean : mDatas) {
                    bean.setChange(isChange);
                }
                tvChange.setText(isChange ? "完成" : "管理");
                rlManage.setVisibility(isChange ? View.VISIBLE : View.GONE);
                mMeHistoryAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_all_select:
                // All selected: clear all; otherwise select all.
                boolean isAll = isAllSelected();
                for (MeHistoryBean.DataBean bean : mDatas) {
                    bean.setSelect(!isAll);
                }
                // With an empty list isAllSelected() is true, so a tap sets the icon to unchosen
                // and changes no row.
                ivAllSelect.setImageResource(isAll ? R.drawable.icon_my_address_unchose : R.drawable.icon_my_address_chosen);
                mMeHistoryAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_clear:
                // Everything selected clears the whole history, loaded or not.
                if (!mDatas.isEmpty() && isAllSelected()) {
                    // isEmpty is checked first because isAllSelected() is true for an empty list,
                    // which would otherwise send a delete-all request.
                    showProgress(false);
                    HashMap<String, Object> parames = new HashMap<>();
                    parames.put("token", SPUtils.getInstance(this).getString("token"));
                    mMeHistoryPresenter.onMeHistoryDeleteAll(false, parames);
                    // The break skips the id-based delete below.
                    break;
                }
                // The selected ids joined by commas, e.g. "3,7"; nothing selected sends nothing.
                String ids = "";
                for (MeHistoryBean.DataBean bean : mDatas) {
                    if (bean.isSelect()) {
                        ids = TextUtils.isEmpty(ids) ? bean.getId() + "" : ids + "," + bean.getId();
                    }
                }
                if (!TextUtils.isEmpty(ids)) {
                    showProgress(false);
                    HashMap<String, Object> parames = new HashMap<>();
                    parames.put("token", SPUtils.getInstance(this).getString("token"));
                    parames.put("ids", ids);
                    mMeHistoryPresenter.onMeHistoryDelete(false, parames);
                }
                break;
        }
    }

    /**
     * True when no row is unselected, which includes the empty list.
     */
    private boolean isAllSelected() {
        for (MeHistoryBean.DataBean bean : mDatas) {
            if (!bean.isSelect()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onLoadMeHistoryListBeanSuccess(boolean pullToRefresh, MeHistoryBean bean) {
        // Append mode shows the content view; refresh mode empties mDatas first, so page 1
        // replaces the old list.
        hideProgress();
        if (!pullToRefresh)
            showContentView();
        else
            mDatas.clear();
        // Clearing the flag lets the next load-more through.
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        List<MeHistoryBean.DataBean> page = bean.getData();
        // New rows take the current mode, so they match the rows already shown.
        for (MeHistoryBean.DataBean dataBean : page) {
            dataBean.setChange(isChange);
        }
        mDatas.addAll(page);
        // A day's header shows above the first row viewed that day.
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setFirst(i == 0 || !CreateTimeUtil.isSameDay(mDatas.get(i).getViewTime(), mDatas.get(i - 1).getViewTime()));
        }
        mMeHistoryAdapter.notifyDataSetChanged();
        // Reached only when there are no rows at all, after a first load or a refresh; it shows
        // the empty state and returns before the toast below.
        if (mDatas.size() <= 0) {
            showDataEmptry();
            return;
        }
        if (page.size() <= 0) {
            Global.showToast("没有更多数据");
            // An empty page steps mPage back. For example, a load-more that raised mPage to 3 and
            // got nothing leaves it at 2, so the next load-more asks for page 3 again.
            if (mPage > 1) {
                mPage--;
            }
        }
    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        mSpringView.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadMeHistoryDeleteSuccess(boolean pullToRefresh, DataResultBean bean) {
        // hideProgress() ends the delete's indicator and showProgress(false) starts one for the
        // reload.
        hideProgress();
        showProgress(false);
        // Back to page 1 in refresh mode, so the list is replaced rather than appended and the
        // deleted rows disappear.
        mPage = 1;
        loadList(true);
        showToast("删除成功！");
    }

    //非管理状态下是跳转，管理状态下是选中
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMeHistorySelectEvent(MeHistorySelectEvent event) {
        MeHistoryBean.DataBean bean = event.getDataBean();
        int position = event.getPosition();
        // The position and id checks skip the toggle when mDatas has changed since the row was
        // drawn, for example after a reload shortened or reordered it.
        if (isChange && mDatas.size() > position && mDatas.get(position).getId() == bean.getId()) {
            mDatas.get(position).setSelect(!bean.isSelect());
            mMeHistoryAdapter.notifyItemChanged(position);
            // The select-all icon is recomputed after each single toggle, so it stays in step with
            // the rows.
            ivAllSelect.setImageResource(isAllSelected() ? R.drawable.icon_my_address_chosen : R.drawable.icon_my_address_unchose);
        } else if (!isChange) {
            IntentUtils.startGoodDetail(this, bean.getGoodsId() + "");
        }
    }
}
