/*
 * Shows a paged list of news items in a RecyclerView inside a SpringView whose footer loads the
 * next page. loadData starts again from page 1 and each load-more asks for the following page.
 * Both paths build the same request map and hand it to the injected presenter, which answers
 * through onLoadNewsListSuccess or showErrorMsg. mDatas is the one list shared with the adapter,
 * so results are cleared or appended in place and the adapter is then notified. mPage steps back
 * when a later page comes back empty or fails, so that page is asked for again.
 */
package com.pelsaro.cyc.view.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.newsList.presenter.NewsListPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.find.adapter.NewsListAdapter;
import com.pelsaro.cyc.view.find.bean.NewsListBean;
import com.pelsaro.cyc.view.find.view.NewsListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class NewsListFragment extends BaseFragment implements NewsListView {

    /**
     * Category sent with each request; it stays 0, meaning no category key, unless the fragment
     * arguments supply a value.
     */
    private int type = 0;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Inject
    NewsListPresenterImpl mNewsListPresenter;
    /**
     * Next page to request, counted from 1; loadData resets it and onLoadmore advances it.
     */
    private int mPage = 1;
    private int mLimit = 20;
    /**
     * The adapter is given this list by reference, so it must be changed in place and never
     * replaced.
     */
    List<NewsListBean.DataBean> mDatas = new ArrayList<>();
    private NewsListAdapter mNewsListAdapter;


    @Override
    protected int getContentView() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initInject() {
        // Injection must run before the assignment below, because mNewsListPresenter is null until
        // the component fills it.
        mFragmentComponent.inject(this);
        mPresenter = mNewsListPresenter;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When arguments exist but have no "type" key, the category becomes 1 rather than 0,
            // so a category filter is then sent.
            type = bundle.getInt("type", 1);
        }
        initSpringView();
        initRecyclerView();
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Only the page is reset here; whether the old items are cleared depends on pullToRefresh
        // in onLoadNewsListSuccess.
        mPage = 1;
        loadOrderListData(pullToRefresh);
    }

    private void loadOrderListData(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        // A type of 0 leaves out the category key entirely; page and limit go as strings, for
        // example page "2" and limit "20".
        if (type != 0) {
            parames.put("category", "" + type);
        }
        parames.put("page", "" + mPage);
        parames.put("limit", "" + mLimit);
        mNewsListPresenter.onLoadNewsList(pullToRefresh, parames);
    }

    private void initRecyclerView() {
        mNewsListAdapter = new NewsListAdapter(mContext, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mNewsListAdapter);
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setFooter(new DefaultFooter(mContext));
        mSpringView.setListener(mOnFreshListener);
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadmore() {

            // mIsLoading marks a load-more in progress, so showErrorMsg can undo the page step if
            // the request fails.
            mIsLoading = true;
            mPage++;
            loadOrderListData(false);
        }
    };


    private NewsListBean dataListBean;


    @Override
    public void onLoadNewsListSuccess(boolean pullToRefresh, NewsListBean bean) {
        hideProgress();
        if (!pullToRefresh) {
            showContentView();
        } else {
            // A refresh replaces the list, so the old items are dropped before the new page is
            // added.
            mDatas.clear();
        }
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        mDatas.addAll(bean.getData());
        // This is checked after appending. The empty view shows only when there is nothing at all.
        // An empty page on top of existing items shows the no-more-data toast instead, and the
        // adapter is not notified.
        if (mDatas.size() <= 0) {
            mNewsListAdapter.notifyDataSetChanged();
            showDataEmptry();
        } else if (bean.getData().size() <= 0) {
            Global.showToast("没有更多数据");
            // Example: with 40 items shown, page 3 comes back empty, mPage drops to 2, and the
            // next load-more asks for page 3 again.
            if (mPage > 1) {
                mPage--;
            }
        } else {
            mNewsListAdapter.notifyDataSetChanged();
        }
    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        // Page 1 is never stepped below, so a failed first load leaves mPage at 1.
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        mSpringView.onFinishFreshAndLoad();
    }


}
