/*
 * Shows a paged list of order entries in a vertical RecyclerView with pull-to-refresh and
 * load-more, loading through an injected FindOrderPresenterImpl. loadData, onReflash and the
 * SpringView listener set mPage and call loadOrderListData, which passes the token, page and limit
 * to the presenter's onPage2Success. onLoadPage2Sunccess merges results into mDatas, the list the
 * adapter is built on, and then notifies the adapter. NowPage remembers the last page that
 * returned items, and showErrorMsg restores mPage to it. The page-1 and page-3 callbacks do
 * nothing.
 */
package com.pelsaro.cyc.view.find.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.base.adapter.BaseQuickAdapter;
import com.pelsaro.cyc.presenter.find.findLogistical.presenter.FindOrderPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.find.adapter.RealOrderAdapter;
import com.pelsaro.cyc.view.find.view.FindOrderMainView;
import com.pelsaro.cyc.view.me.bean.LogisticalMyGrabListBean;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class RealOrderFragment extends BaseFragment implements FindOrderMainView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    /**
     * Read from the "type" argument; stays 1 when that key is absent or the fragment has no
     * arguments.
     */
    private int type = 1;
    /**
     * Page being requested; it runs ahead of NowPage while a load-more is pending.
     */
    private int mPage = 1;
    /**
     * Last page whose response held items, e.g. after pages 1 and 2 load, a failed request for 3
     * sets mPage back to 2.
     */
    private int NowPage = 1;
    /**
     * Items per page, sent as "limit".
     */
    private int mLimit = 20;
    RealOrderAdapter adapter;

    List<LogisticalOrderListBean.DataBean> mDatas = new ArrayList<>();

    @Inject
    FindOrderPresenterImpl actionPresenter;


    @Override
    protected void initInject() {
        mFragmentComponent.inject(this);
        mPresenter = actionPresenter;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle  = getArguments();
        if(bundle!=null){
            type = bundle.getInt("type",1);
        }

        initSpringView();
        initRecyclerView();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_me_order;
    }


    @Override
    public void loadData(boolean pullToRefresh) {
        showProgress(pullToRefresh);
        // Every call starts over from page 1, whatever page was loaded before.
        mPage = 1;
        loadOrderListData(pullToRefresh);
    }

    private void loadOrderListData(boolean pullToRefresh) {

        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        parames.put("page", "" + mPage);
        parames.put("limit", "" + mLimit);
        // Page and limit go as strings, e.g. page=1 and limit=20 on the first load.
        actionPresenter.onPage2Success(pullToRefresh, parames);

    }


    private void initRecyclerView() {
        adapter = new RealOrderAdapter(mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // item clicks are not handled
            }
        });
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(mContext));
        mSpringView.setFooter(new DefaultFooter(mContext));
        mSpringView.setListener(mOnFreshListener);
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {

        // Neither gesture checks mIsLoading before sending; both set it, and the success and error
        // callbacks clear it.
        @Override
        public void onRefresh() {
            mIsLoading = true;
            mPage = 1;
            loadOrderListData(true);
        }

        @Override
        public void onLoadmore() {
            mIsLoading = true;
            mPage++;
            loadOrderListData(false);
        }
    };

    /**
     * Refresh started from outside the fragment: it shows the non-pull progress but passes
     * pullToRefresh true, so a success replaces the whole list.
     */
    public void onReflash() {
        showProgress(false);
        mPage = 1;
        loadOrderListData(true);
    }

    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        // Replaces the base error handling entirely: no message is shown, only the pull animation
        // stops, the page rolls back to NowPage and the busy flag clears.
        mSpringView.onFinishFreshAndLoad();
        mPage = NowPage;
        mIsLoading = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onLoadPage1Sunccess(boolean pullToRefresh, LogisticalOrderListBean bean) {

    }

    @Override
    public void onLoadPage2Sunccess(boolean pullToRefresh, LogisticalOrderListBean bean) {
        hideProgress();
        // A load-more appends to the current items; a refresh clears them first.
        if (!pullToRefresh) {
            showContentView();
        } else {
            mDatas.clear();

        }
        mDatas.addAll(bean.getData());
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // When nothing is left after merging, the adapter is still notified so old rows disappear
        // before the empty view is shown.
        if (mDatas.size() <= 0) {
            adapter.notifyDataSetChanged();
            showDataEmptry();
        } else {
            // A page with no items leaves NowPage unchanged, so a later failure rolls back to the
            // last page that had data.
            if (bean.getData().size() <= 0) {
                Global.showToast("没有更多数据");
            } else {
                NowPage = mPage;
                if (!pullToRefresh) {
                    // A load-more calls the adapter's notifyLoadMoreToLoading instead of a full
                    // notifyDataSetChanged.
                    adapter.notifyLoadMoreToLoading();
                } else {
                    adapter.notifyDataSetChanged();
                }

            }
        }

    }

    @Override
    public void onLoadPage3Sunccess(boolean pullToRefresh, LogisticalMyGrabListBean bean) {

    }
}
