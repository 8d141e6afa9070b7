/*
 * Shows the user's own supply and demand posts as a paged, pull-to-refresh list, with a button
 * that opens the post screen. Gestures on the SpringView set mIsLoading, move mPage and call
 * loadList, which hands the request to the presenter. Results come back through loadMeSupplyDemand
 * or showErrorMsg. The activity is registered on the default EventBus from onCreate to onDestroy,
 * and each SupplyDemandPostEvent reloads page 1 as a refresh.
 */
package com.pelsaro.cyc.view.me.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.meSupplyDemand.presenter.MeSupplyDemandPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;
import com.pelsaro.cyc.view.find.event.SupplyDemandPostEvent;
import com.pelsaro.cyc.view.me.adapter.MeSupplyDemandAdapter;
import com.pelsaro.cyc.view.me.view.MeSupplyDemandView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的供求
 */
public class MeSupplyDemandActivity extends BaseActivity implements MeSupplyDemandView {

    @Inject
    MeSupplyDemandPresenterImpl mMeSupplyDemandPresenter;

    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.iv_post)
    RoundedImageView ivPost;

    /**
     * Records of all loaded pages in order. The adapter holds this same list, which is only
     * cleared and appended, never replaced.
     */
    private List<SupplyDemandListBean.DataBean> mDatas = new ArrayList<>();
    private MeSupplyDemandAdapter mMeSupplyDemandAdapter;

    /**
     * Page size, sent as the string "20" in the request map.
     */
    private String mLimit = "20";
    /**
     * Starts at 1 and is reset to 1 by a refresh or a post event. It goes up on load-more and
     * steps back when a page is empty or fails.
     */
    private int mPage = 1;

    /**
     * mIsLoading stops a second gesture from starting a request, or moving mPage again, while one
     * is running.
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            if (!mIsLoading) {
                mIsLoading = true;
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate. onDestroy unregisters, so events stop once the activity
        // is destroyed and the bus no longer holds it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        loadList(pullToRefresh);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_my_supply_demand;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mMeSupplyDemandPresenter;
    }

    @Override
    protected void initView() {

        setPagerTitle("我的供求");

        initSpringView();

        initRecyclerView();

        ivPost.setOnClickListener(this);
    }

    private void initSpringView() {

        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {

        mMeSupplyDemandAdapter = new MeSupplyDemandAdapter(this, mDatas);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mMeSupplyDemandAdapter);
    }

    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        // The token comes from stored preferences. Page and limit are passed with it to select a
        // slice of posts.
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        mMeSupplyDemandPresenter.onLoadMeSupplyDemand(pullToRefresh, parames);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.iv_post:
                IntentUtils.startSupplyDemandPost(this);
                break;
        }
    }

    @Override
    public void loadMeSupplyDemand(boolean pullToRefresh, SupplyDemandListBean bean) {

        hideProgress();
        // A refresh clears the list so page 1 replaces the old rows; a load-more keeps them and
        // appends.
        if (!pullToRefresh) {
            showContentView();
        } else {
            mDatas.clear();
        }
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();

        // Null and empty data are treated alike, in three cases. With no rows and nothing new, the
        // empty view is shown. With rows but nothing new, the end was reached, so mPage steps back
        // (an empty page 4 leaves it at 3) and the next load-more asks again. Otherwise the new
        // records are appended and the list is redrawn.
        if (mDatas.size() <= 0 && (bean.getData() == null || bean.getData().size() <= 0)) {
            mMeSupplyDemandAdapter.notifyDataSetChanged();
            showDataEmptry();

        } else if (mDatas.size() > 0 && (bean.getData() == null || bean.getData().size() <= 0)) {
            Global.showToast("没有更多数据");
            if (mPage > 1) {
                mPage--;
            }

        } else {
            mDatas.addAll(bean.getData());
            mMeSupplyDemandAdapter.notifyDataSetChanged();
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
     * Delivered on the main thread, so it may touch list state and views directly. Unlike the
     * gestures, it does not check mIsLoading first: it marks loading, goes back to page 1 and
     * refreshes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSupplyDemandPostEvent(SupplyDemandPostEvent mPostLikeEvent) {
        mIsLoading = true;
        mPage = 1;
        loadList(true);
    }

}
