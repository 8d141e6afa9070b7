/*
 * Shows a paged list of logistics orders with pull-to-refresh and pull-up load-more, and opens an
 * order's detail screen when a row is tapped. List pages are requested through the injected
 * presenter, which answers in onLoadPage1Sunccess; the detail is fetched directly through
 * NetworkUtils. mPage is the page being requested and NowPage is the last page that came back with
 * rows, so a failed request can roll mPage back. On the list path, the boolean named isLoadMore
 * means "replace the list" when true and "append" when false.
 */
package com.pelsaro.cyc.view.find.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.find.getorder.presenter.GetOrderPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.find.activity.GrabDetailActivity;
import com.pelsaro.cyc.view.find.adapter.GrabSheetAdapter;
import com.pelsaro.cyc.view.find.bean.GrabDetailBean;
import com.pelsaro.cyc.view.find.view.GetOrderMainView;
import com.pelsaro.cyc.view.me.bean.LogisticalMyGrabListBean;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GrabSheetFragment extends BaseFragment implements GetOrderMainView {
    @Inject
    GetOrderPresenterImpl actionPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    GrabSheetAdapter adapter;

    /**
     * Read from the argument "type"; stays 1 when there are no arguments or the key is absent.
     */
    private int type = 1;
    /**
     * Page number sent with the next request; starts at 1.
     */
    private int mPage = 1;
    /**
     * Last page that returned rows; showErrorMsg restores mPage to it.
     */
    private int NowPage = 1;
    /**
     * Page size, sent as "limit".
     */
    private int mLimit = 20;

    @Override
    protected int getContentView() {
        return R.layout.fragment_me_order;
    }

    @Override
    protected void initInject() {
        mFragmentComponent.inject(GrabSheetFragment.this);
        mPresenter = actionPresenter;
    }

    @Override
    protected void initView(View root) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type", 1);
        }
        initSpringView();
        initRecyclerView();
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // Always restarts from page 1, and passes isLoadMore through unchanged, so the caller
        // chooses between replacing and appending.
        showProgress(isLoadMore);
        mPage = 1;
        loadOrderListData(isLoadMore);
    }

    private void loadOrderListData(boolean isLoadMore) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        // page and limit are sent as strings; hasTransport is sent as the number 1.
        parames.put("hasTransport", 1);
        parames.put("page", mPage + "");
        parames.put("limit", mLimit + "");
        actionPresenter.onPage1Success(isLoadMore, parames);
    }

    /**
     * Rows shown by the adapter: cleared on replace, extended on append.
     */
    List<LogisticalOrderListBean.DataBean> mDatas = new ArrayList<>();

    /**
     * @purpose 订单数据
     */
    private void initRecyclerView() {
        adapter = new GrabSheetAdapter(mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // Progress is shown before the detail request, and both detail callbacks hide it.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            showProgress(false);
            getDetail(mDatas.get(position).getId());
        });
    }

    /**
     * @purpose 初始化刷新
     */
    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(mContext));
        mSpringView.setFooter(new DefaultFooter(mContext));
        mSpringView.setListener(mOnFreshListener);
    }

    /**
     * Reloads from page 1 and replaces the current rows.
     */
    public void onReflash() {
        showProgress(false);
        mPage = 1;
        loadOrderListData(true);
    }

    private void getDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getInstance(getContext()).getString("token"));
        params.put("id", id);
        // The detail request does not go through the presenter. On success, the returned data is
        // passed to GrabDetailActivity under the extra "data"; on error, the error message is
        // shown as a toast.
        NetworkUtils.getInstance(Global.getContext())
                .executePostAll("logisticsOrder/detail.json",
                        params, new ResponseCallBack<GrabDetailBean>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                hideProgress();
                                Global.showToast(e.getMessage());
                            }

                            @Override
                            public void onSuccess(GrabDetailBean response) {
                                hideProgress();
                                Intent intent = new Intent(getActivity(), GrabDetailActivity.class);
                                intent.putExtra("data", response.getData());
                                startActivity(intent);
                            }
                        });
    }

    /**
     * 自定义控件监听器
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // Refresh restarts at page 1 and passes true, so the result replaces the list.
            mIsLoading = true;
            mPage = 1;
            loadOrderListData(true);
        }

        @Override
        public void onLoadmore() {
            // Load-more asks for the next page and passes false, so the result is appended.
            // Example: with NowPage 2, it requests page 3.
            mIsLoading = true;
            mPage += 1;
            loadOrderListData(false);
        }
    };

    @Override
    public void showErrorMsg(String msg, boolean isLoadMore) {
        mSpringView.onFinishFreshAndLoad();
        // Rolls back a page advanced by a failed request. Example: NowPage is 2 and the request
        // for page 3 fails, so mPage goes back to 2 and the next pull asks for page 3 again.
        mPage = NowPage;
        mIsLoading = false;
    }

    @Override
    public void onLoadPage1Sunccess(boolean isLoadMore, LogisticalOrderListBean bean) {
        hideProgress();
        // With false (first load or load-more), the content view is shown and rows are appended.
        // With true (refresh), the list is cleared first, so the new page replaces the old rows.
        if (!isLoadMore) {
            showContentView();
        } else {
            mDatas.clear();
        }
        mDatas.addAll(bean.getData());
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // Three outcomes. No rows at all shows the empty state. Rows exist but this page was empty
        // shows a "no more data" toast and leaves NowPage unchanged. Otherwise the page is
        // accepted.
        if (mDatas.size() <= 0) {
            adapter.notifyDataSetChanged();
            showDataEmptry();
        } else {
            if (bean.getData().size() <= 0) {
                Global.showToast("没有更多数据");
            } else {
                // Only a page with rows advances NowPage.
                NowPage = mPage;
                // The append path notifies through the adapter's load-more call; the replace path
                // redraws the whole list.
                if (!isLoadMore) {
                    adapter.notifyLoadMoreToLoading();
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onLoadPage3Sunccess(boolean isLoadMore, LogisticalMyGrabListBean bean) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
