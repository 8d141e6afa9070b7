/*
 * Two-list circle browser: categories on one side, circles for the chosen category on the other,
 * with join and leave from each circle row. loadData fetches categories first; their success adds
 * a "my follows" entry at position 0 and then loads circles for the current type and categoryId.
 * Category and circle taps arrive as EventBus events on the main thread, so the activity registers
 * in onCreate and unregisters in onDestroy. type, categoryId and mPage together describe the
 * current circle query, and each new selection resets mPage to 1. position and circleId hold the
 * tapped row from the join request until its callback runs.
 */
package com.pelsaro.cyc.view.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.circleList.presenter.CircleListPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.adapter.CircleCategoryAdapter;
import com.pelsaro.cyc.view.find.adapter.CircleListAdapter;
import com.pelsaro.cyc.view.find.bean.CircleCategoryBean;
import com.pelsaro.cyc.view.find.bean.CircleListBean;
import com.pelsaro.cyc.view.find.event.CircleCategoryEvent;
import com.pelsaro.cyc.view.find.event.CircleListEvent;
import com.pelsaro.cyc.view.find.view.CircleListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleListActivity extends BaseActivity implements CircleListView {

    @BindView(R.id.one_recyler_view)
    RecyclerView oneRecylerView;
    @BindView(R.id.two_recyler_view)
    RecyclerView twoRecylerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    private CircleListAdapter mCircleListAdapter;
    private CircleCategoryAdapter mCircleCategoryAdapter;
    @Inject
    CircleListPresenterImpl mCircleListPresenter;

    private int mPage = 1;
    private int mLimit = 20;
    /**
     * 1 means the position-0 "my follows" entry, where no categoryId is sent; 2 means a real
     * category whose id is in categoryId.
     */
    private int type = 1;
    private String categoryId = "";
    /**
     * Row index and id of the circle last tapped, kept so onLoadCircleJoinSuccess can find that
     * row again.
     */
    private int position;
    private String circleId;
    private List<CircleCategoryBean.DataBean> mCategoryDatas = new ArrayList<>();
    private List<CircleListBean.DataBean> mDatas = new ArrayList<>();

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
        loadCircleCategory(pullToRefresh);
    }

    private void loadCircleCategory(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        mCircleListPresenter.onLoadCircleCategory(pullToRefresh, parames);
    }

    private void loadCircleList(boolean pullToRefresh, int type, String categoryId) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        parames.put("limit", mLimit);
        // For type 1 the map has no categoryId key at all, rather than an empty value.
        if (type != 1) {
            parames.put("categoryId", categoryId);
        }
        mCircleListPresenter.onLoadCircleList(pullToRefresh, parames, type);
    }

    private void loadCircleJoin(boolean pullToRefresh, int type) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("circleId", circleId);
        // The circle's current hasIn value is passed through as the presenter's type argument.
        mCircleListPresenter.onJoinCircle(pullToRefresh, parames, type);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_circle_list;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mCircleListPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("圈子");
        initSpringView();
        initTwoRecyclerView();
        initOneRecyclerView();
    }

    private void initOneRecyclerView() {
        //绑定一级的适配器
        mCircleCategoryAdapter = new CircleCategoryAdapter(this, mCategoryDatas);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        oneRecylerView.setLayoutManager(manager);
        oneRecylerView.setAdapter(mCircleCategoryAdapter);
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        // Only a footer is set; pull-down refresh has no header, and onRefresh below is empty.
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    private void initTwoRecyclerView() {
        mCircleListAdapter = new CircleListAdapter(this, mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //Y轴滚动，竖直滚动
        twoRecylerView.setLayoutManager(manager);
        twoRecylerView.setAdapter(mCircleListAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onLoadmore() {
            // mIsLoading stops a second load-more from starting while one is pending; it is
            // cleared in onLoadCircleListSuccess.
            if (!mIsLoading) {
                mIsLoading = true;
                mPage++;
                loadCircleList(false, type, categoryId);
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleCategoryEvent(CircleCategoryEvent mCircleCategoryEvent) {
        // Exactly the entry at the event's position is marked selected; a position outside the
        // list leaves every entry unselected.
        for (int i = 0; i < mCategoryDatas.size(); i++) {
            if (i == mCircleCategoryEvent.getPosition()) {
                mCategoryDatas.get(i).setSelect(true);
            } else {
                mCategoryDatas.get(i).setSelect(false);
            }
        }
        mCircleCategoryAdapter.notifyDataSetChanged();

        // Position 0 is the "my follows" entry prepended in onLoadCircleCategorySuccess.
        if (mCircleCategoryEvent.getPosition() == 0) {
            //我的关注
            type = 1;
            categoryId = "";
            mPage = 1;
            showProgress(false);
            loadCircleList(true, type, categoryId);
        } else {
            //按分类加载
            type = 2;
            mPage = 1;
            showProgress(false);
            // The numeric category id is turned into a string by concatenation.
            categoryId = mCircleCategoryEvent.getBean().getId() + "";
            loadCircleList(true, type, categoryId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
        public void onCircleListEvent(CircleListEvent mCircleListEvent) {
        // Both values are saved before the request because the success callback gets only a string
        // result, not the row.
        position = mCircleListEvent.getPosition();
        circleId = mCircleListEvent.getBean().getId() + "";
        showProgress(false);
        loadCircleJoin(false, mCircleListEvent.getBean().getHasIn());
    }

    @Override
    public void onLoadCircleCategorySuccess(boolean pullToRefresh, CircleCategoryBean bean) {
        //增加我的关注
        mCategoryDatas.add(new CircleCategoryBean.DataBean(-1, "我的关注", true));
        mCategoryDatas.addAll(bean.getData());
        // Circles load only after categories arrive, so the first circle list uses type 1 with no
        // categoryId.
        loadCircleList(pullToRefresh, type, categoryId);
        mCircleCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadCircleListSuccess(boolean pullToRefresh, CircleListBean bean) {
        hideProgress();
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        if (pullToRefresh) {
            mDatas.clear();
        }
        mDatas.addAll(bean.getData());
        // Shows the empty view only when no rows remain at all, for example after a refresh that
        // returns nothing.
        if (mDatas.size() <= 0) {
            showDataEmptry();
        } else {
            showContentView();
        }
        // Example: a load-more of page 2 that returns nothing while 20 rows are shown gives the
        // toast and mPage 2 → 1, so the next pull retries page 2.
        if (mDatas.size() > 0 && bean.getData().size() <= 0) {
            Global.showToast("没有更多数据了");
            if (mPage > 1) {
                mPage--;
            }
        }
        mCircleListAdapter.notifyDataSetChanged();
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
    public void onLoadCircleJoinSuccess(boolean pullToRefresh, String bean) {
        hideProgress();
        // The row is updated in place only if the index is still in range and still holds the same
        // circle, since the list may have been reloaded since the tap; otherwise the current query
        // is reloaded from page 1.
        if (mDatas.size() > position && circleId.equals(mDatas.get(position).getId() + "")) {
            CircleListBean.DataBean dataBean = mDatas.get(position);
            // Flips membership between the two values: hasIn 1 becomes 2 and any other value
            // becomes 1.
            dataBean.setHasIn(dataBean.getHasIn() == 1 ? 2 : 1);
            mCircleListAdapter.notifyItemChanged(position);
        } else {
            mPage = 1;
            showProgress(false);
            loadCircleList(true, type, categoryId);
        }
    }
}
