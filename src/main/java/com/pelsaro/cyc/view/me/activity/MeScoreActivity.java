/*
 * Shows a paged, pull-to-refresh list of exchange records fetched through an injected presenter.
 * Pull-down and pull-up on the SpringView go through mOnFreshListener, which sets mIsLoading,
 * adjusts mPage and calls loadMsg. The presenter answers through loadMeScoreList, which clears
 * mIsLoading, or through showErrorMsg; both stop the pull animation. Position 0 of mDatas holds
 * the Integer 1 rather than a record, and the record beans follow it.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.meScore.presenter.MeScoreMsgPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.adapter.MeScoreAdapter;
import com.pelsaro.cyc.view.me.bean.MeScoreListBean;
import com.pelsaro.cyc.view.me.view.MeScoreView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MeScoreActivity extends BaseActivity implements MeScoreView {

    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    MeScoreMsgPresenterImpl mScorePresenter;

    /**
     * Adapter rows: once any response has arrived, index 0 holds the Integer 1, followed by the
     * records of all loaded pages in order. It is typed Object so both kinds fit.
     */
    List<Object> mDatas = new ArrayList<>();

    private MeScoreAdapter mMeScoreAdapter;

    /**
     * Page number sent with each request. It starts at 1, is reset to 1 on refresh, goes up on
     * load-more, and steps back when that page brings nothing or fails.
     */
    private int mPage = 1;
    private int mLimit = 20;

    @Override
    public void loadData(boolean pullToRefresh) {
        loadMsg(pullToRefresh);
    }

    /**
     * Sends the stored token, the current page and the page size of 20 to the presenter. The flag
     * is passed through so the response can tell a refresh from a load-more.
     */
    private void loadMsg(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        mScorePresenter.onLoadMeScore(pullToRefresh, parames);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_score_msg;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Assigned after inject, because mScorePresenter is null until inject fills it.
        mPresenter = mScorePresenter;
    }

    @Override
    protected void initView() {

        setPagerTitle("兑换记录");

        initSpringView();

        initRecyclerView();
    }

    private void initSpringView() {

        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {

        mMeScoreAdapter = new MeScoreAdapter(this, mDatas);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mMeScoreAdapter);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onClick(View v, int id) {
    }

    @Override
    public void loadMeScoreList(boolean pullToRefresh, MeScoreListBean bean) {

        hideProgress();
        // A refresh empties the list first, so the new page 1 replaces the old rows instead of
        // following them.
        if (!pullToRefresh) {
            showContentView();
        } else {
            mDatas.clear();
            Global.showToast("刷新成功");
        }
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();

        // Example: a first response with 3 records gives [1, r1, r2, r3], size 4. Later pages only
        // append.
        if (mDatas.size() <= 0) {
            mDatas.add(1);
            mDatas.addAll(bean.getData());
        } else {
            mDatas.addAll(bean.getData());
        }

        // A size of 1 means only the leading marker and no records, so the empty view is shown.
        if (mDatas.size() <= 1) {
            mMeScoreAdapter.notifyDataSetChanged();
            showDataEmptry();

        } else if (mDatas.size() > 0 && bean.getData().size() == 0) {
            // Records exist but this page brought none, so mPage is taken back and the next
            // load-more asks for the same page again. For example, an empty page 3 leaves mPage at
            // 2.
            Global.showToast("没有更多数据了！");
            if (mPage > 1) {
                mPage--;
            }

        } else {
            mMeScoreAdapter.notifyDataSetChanged();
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

    /**
     * mIsLoading guards both gestures. A second pull while a request is running is ignored, so
     * mPage is not moved twice.
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            if (!mIsLoading) {
                mIsLoading = true;
                mPage = 1;
                loadMsg(true);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                mPage++;
                loadMsg(false);
            }
        }
    };
}
