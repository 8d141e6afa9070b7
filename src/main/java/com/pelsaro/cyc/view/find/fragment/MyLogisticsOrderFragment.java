/*
 * Lists, page by page, the logistics orders the user has published, and opens a detail screen for
 * a tapped row. There is no presenter: loadOrderListData posts to logisticsOrder/userList.json
 * itself, and its callback updates mDatas, the adapter and the paging fields. mPage is the page
 * being requested and NowPage the last page that returned rows. A failed request rolls mPage back
 * through showErrorMsg. Tapping a row posts that row's id to the detail endpoint and starts
 * MyLogisticsOrderDetailActivity.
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
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.find.activity.MyLogisticsOrderDetailActivity;
import com.pelsaro.cyc.view.find.adapter.MyLogisticsOrderAdapter;
import com.pelsaro.cyc.view.find.bean.MyLogisticsOrderDetailBean;
import com.pelsaro.cyc.view.me.bean.LogisticalMyGrabListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 已发布的物流订单
 */
public class MyLogisticsOrderFragment extends BaseFragment {
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    MyLogisticsOrderAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private int type = 1;
    /**
     * 1-based page number sent with the next list request.
     */
    private int mPage = 1;
    /**
     * Last page that returned rows; restored into mPage when a request fails.
     */
    private int NowPage = 1;
    /**
     * Rows per page: with 20, page 2 covers rows 21 to 40.
     */
    private int mLimit = 20;

    List<LogisticalMyGrabListBean.DataBean> mDatas = new ArrayList<>();

    /**
     * Refresh restarts at page 1 and replaces the rows; load-more requests the next page and
     * appends. Both set the base class's mIsLoading flag first.
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            mIsLoading = true;
            mPage = 1;
            loadOrderListData(true);
        }

        @Override
        public void onLoadmore() {
            mIsLoading = true;
            // Raised before the request. For example, with NowPage 4 this asks for 5, and an error
            // sets it back to 4.
            mPage++;
            loadOrderListData(false);

        }
    };

    /**
     * Nothing is injected here, because this fragment makes its requests directly through
     * NetworkUtils.
     */
    @Override
    protected void initInject() {
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {

            // Defaults to 1 when the argument or the bundle is missing.
            type = bundle.getInt("type", 1);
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
        // Resets to page 1. The pullToRefresh flag picks the spinner style and whether the success
        // callback clears mDatas before adding rows.
        showProgress(pullToRefresh);
        mPage = 1;
        loadOrderListData(pullToRefresh);
    }

    /**
     * Posts the row's order id. order_num and price are taken from the row held at that
     * position when it is tapped.
     */
    private void loadOrderDetail(int posoition) {
        showProgress(false);
        LogisticalMyGrabListBean.DataBean item = mDatas.get(posoition);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        // Sends the row's own id, not a detail id.
        parames.put("id", item.getId());
        NetworkUtils.getInstance(Global.getContext()).executePostAll("logisticsOrder/userOrderDetail.json", parames
                , new ResponseCallBack<MyLogisticsOrderDetailBean>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Global.showToast(e.getMessage());
                        hideProgress();
                    }

                    @Override
                    public void onSuccess(MyLogisticsOrderDetailBean response) {
                        hideProgress();
                        Intent intent = new Intent(getActivity(), MyLogisticsOrderDetailActivity.class);
                        // The detail screen gets the response data plus the list row's code and
                        // expected fee, which the detail response does not supply here.
                        intent.putExtra("data", response.getData());
                        intent.putExtra("order_num", item.getCode());
                        intent.putExtra("price", item.getExpectedFee());
                        startActivity(intent);

                    }
                });
    }

    /**
     * Sends only token, page and limit, with page and limit as strings; the result is handled
     * inline instead of through a view callback.
     */
    private void loadOrderListData(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        parames.put("page", mPage + "");
        parames.put("limit", mLimit + "");
        NetworkUtils.getInstance(Global.getContext()).executePostAll("logisticsOrder/userList.json", parames, new ResponseCallBack<LogisticalMyGrabListBean>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            // This path toasts, hides progress and hands over to showErrorMsg, which finishes
            // the spring view and rolls mPage back.
            @Override
            public void onError(Throwable e) {
                Global.showToast(e.getMessage());
                hideProgress();
                showErrorMsg(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(LogisticalMyGrabListBean response) {
                hideProgress();
                // A load-more appends and shows the content view; a refresh clears the old rows
                // first.
                if (!pullToRefresh) {
                    showContentView();
                } else {
                    mDatas.clear();
                }
                mDatas.addAll(response.getData());
                mIsLoading = false;
                mSpringView.onFinishFreshAndLoad();
                // With no rows at all, the empty view is shown. If only this page was empty, a
                // toast is shown and NowPage stays put. Otherwise NowPage becomes mPage: for
                // example, 20 rows held and page 2 returning 20 gives NowPage 2.
                if (mDatas.size() <= 0) {
                    adapter.notifyDataSetChanged();
                    showDataEmptry();
                } else if (response.getData().size() <= 0) {
                    Global.showToast("没有更多数据");
                } else {
                    NowPage = mPage;
                    // Load-more notifies through the adapter's load-more hook; a refresh redraws
                    // everything.
                    if (!pullToRefresh) adapter.notifyLoadMoreToLoading();
                    else adapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void initRecyclerView() {
        // mDatas is handed to the adapter and then changed in place by the list callback, which
        // notifies the adapter afterwards.
        adapter = new MyLogisticsOrderAdapter(mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // The position is looked up in mDatas at the moment of the tap.
        adapter.setOnItemClickListener((adapter, view, position) -> loadOrderDetail(position));
    }

    private void initSpringView() {
        //设置可以加载
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(mContext));
        mSpringView.setFooter(new DefaultFooter(mContext));
        mSpringView.setListener(mOnFreshListener);
    }


    /**
     * Public reload that starts again at page 1 and replaces the current rows.
     */
    public void onReflash() {
        showProgress(false);
        mPage = 1;
        loadOrderListData(true);
    }


    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        mSpringView.onFinishFreshAndLoad();
        // Undoes the page advance of a failed load-more. For example, NowPage 1 and mPage 2 become
        // 1 and 1, so the next load-more asks for page 2 again.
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


}
