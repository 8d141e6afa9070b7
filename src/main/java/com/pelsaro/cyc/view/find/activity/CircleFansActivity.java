/*
 * Shows a paged list of one circle's fans, with the circle id taken from the launching intent's
 * "id" extra. The first load and both SpringView gestures all go through loadList, which builds a
 * request map of token, page, limit and circleId and passes it to the injected presenter. The
 * presenter answers through onLoadCircleFansSuccess or showErrorMsg. mDatas is handed to the
 * adapter and is only changed in place before the adapter is notified. mPage goes up before each
 * load-more and is stepped back when that page comes back empty or fails.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.circleFans.presenter.CircleFansPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.CircleFansAdapter;
import com.pelsaro.cyc.view.find.bean.CircleFansBean;
import com.pelsaro.cyc.view.find.view.CircleFansView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CircleFansActivity extends BaseActivity implements CircleFansView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @Inject
    CircleFansPresenterImpl mCircleFansPresenter;

    private CircleFansAdapter mCircleFansAdapter;
    /**
     * Passed to the adapter when it is built and afterwards only cleared or appended to, never
     * reassigned.
     */
    private List<CircleFansBean.DataBean> mDatas = new ArrayList<>();

    private String circleId;
    /**
     * Page size, sent as the string "20" rather than a number.
     */
    private String mLimit = "20";
    /**
     * One-based page number; refresh resets it to 1, load-more increments it before the request.
     */
    private int mPage = 1;

    @Override
    public void loadData(boolean pullToRefresh) {
        loadList(pullToRefresh);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_common_list;
    }

    @Override
    public void initInject() {
        // The injected presenter must exist before it is also exposed as mPresenter on the next
        // line.
        mActivityComponent.inject(this);
        mPresenter = mCircleFansPresenter;
    }

    @Override
    protected void initView() {
        // If the extra is absent, circleId stays null and goes into the request map as a null
        // value.
        circleId = getIntent().getStringExtra("id");
        setPagerTitle("圈子粉丝");
        initSpringView();
        initRecyclerView();
    }

    private void initSpringView() {
        // Both a header and a footer are set, so pull-down refresh and pull-up load-more are both
        // available here.
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {
        mCircleFansAdapter = new CircleFansAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mCircleFansAdapter);
    }

    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        // Reads mPage at call time, so callers must change mPage before calling loadList.
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        parames.put("circleId", circleId);
        mCircleFansPresenter.onLoadCircleFans(pullToRefresh, parames);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    /**
     * mIsLoading lets only one request run at a time across both gestures; it is reset in the
     * success callback, or in showErrorMsg on a failure.
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            if (!mIsLoading) {
                mIsLoading = true;
                // Resetting to page 1 pairs with pullToRefresh true, which makes the success
                // callback clear the old rows.
                mPage = 1;
                loadList(true);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                mPage++;
                loadList(false);
            }
        }
    };

    @Override
    public void onLoadCircleFansSuccess(boolean pullToRefresh, CircleFansBean bean) {
        hideProgress();
        // A load-more keeps existing rows and just switches to the content view; a refresh clears
        // them so the new first page replaces the list.
        if (!pullToRefresh) {
            showContentView();
        } else {
            mDatas.clear();
        }
        // Cleared before the results are examined, so the next gesture is accepted even when
        // nothing new arrives.
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        mDatas.addAll(bean.getData());
        // Example: a refresh returning zero fans leaves mDatas empty, so the adapter is told about
        // the cleared rows and the empty view is shown.
        if (mDatas.size() <= 0) {
            mCircleFansAdapter.notifyDataSetChanged();
            showDataEmptry();
        } else if (bean.getData().size() <= 0) {
            Global.showToast("没有更多数据");
            if (mPage > 1) {
                mPage--;
            }
        } else {
            mCircleFansAdapter.notifyDataSetChanged();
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
}
