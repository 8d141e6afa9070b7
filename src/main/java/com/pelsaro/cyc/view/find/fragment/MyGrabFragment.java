/*
 * Shows a paged list of grabbed orders with pull-to-refresh and load-more, and opens a detail
 * screen for a tapped row. List requests go through the injected presenter's onPage3Success, and
 * the result is handled in onLoadPage3Sunccess. That callback either replaces or appends to
 * mDatas, the list the adapter shows. mPage is the page being requested and NowPage the last page
 * that returned rows; showErrorMsg rolls mPage back to NowPage. Tapping a row fetches the grab
 * record by its detail id and starts MyGrabDetailActivity.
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
import com.pelsaro.cyc.view.find.activity.MyGrabDetailActivity;
import com.pelsaro.cyc.view.find.adapter.MyGrabAdapter;
import com.pelsaro.cyc.view.find.bean.MyGrabBean;
import com.pelsaro.cyc.view.find.view.GetOrderMainView;
import com.pelsaro.cyc.view.me.bean.LogisticalMyGrabListBean;
import com.pelsaro.cyc.view.me.bean.LogisticalOrderListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 已抢单Fragment
 */
public class MyGrabFragment extends BaseFragment<GetOrderPresenterImpl> implements GetOrderMainView {
    /**
     * Also stored as mPresenter in initInject so the base class and this fragment use the same
     * instance.
     */
    @Inject
    GetOrderPresenterImpl actionPresenter;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    MyGrabAdapter adapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private int type = 1;
    /**
     * 1-based page number sent with the next list request.
     */
    private int mPage = 1;
    /**
     * Last page that actually returned rows; showErrorMsg uses it to undo a failed page advance.
     */
    private int NowPage = 1;
    /**
     * Rows per page: with 20, page 3 covers rows 41 to 60.
     */
    private int mLimit = 20;

    List<LogisticalMyGrabListBean.DataBean> mDatas = new ArrayList<>();

    /**
     * Both handlers set the base class's mIsLoading flag before requesting. Refresh restarts at
     * page 1 and replaces the rows, while load-more asks for the next page and appends.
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
            // Advanced before the request. For example, with NowPage 2 this asks for 3, and a
            // failure puts mPage back to 2.
            mPage++;
            loadOrderListData(false);

        }
    };

    @Override
    protected void initInject() {
        mFragmentComponent.inject(this);
        mPresenter = actionPresenter;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {

            // A missing key or missing arguments leave the default of 1.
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
        // Restarts from page 1. pullToRefresh picks the spinner style and, in onLoadPage3Sunccess,
        // whether mDatas is cleared before the new rows are added.
        showProgress(pullToRefresh);
        mPage = 1;
        loadOrderListData(pullToRefresh);
    }

    private void loadOrderListData(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        parames.put("hasTransport", 1);
        // Page and limit are sent as strings; hasTransport is sent as the integer 1.
        parames.put("page", mPage + "");
        parames.put("limit", mLimit + "");
        actionPresenter.onPage3Success(pullToRefresh, parames);
    }




    private void initRecyclerView() {
        // The adapter is given mDatas, and onLoadPage3Sunccess changes that list in place before
        // notifying the adapter.
        adapter = new MyGrabAdapter(mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // The position indexes mDatas as it stands at the moment of the tap.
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
     * Public entry that reloads page 1 and replaces the current rows, because true makes
     * onLoadPage3Sunccess clear mDatas.
     */
    public void onReflash() {
        showProgress(false);
        mPage = 1;
        loadOrderListData(true);
    }

    private void loadOrderDetail(int posoition) {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        // Uses the row's detail id rather than its id, and queries the grab-record endpoint.
        parames.put("id", mDatas.get(posoition).getDetailId());
        NetworkUtils.getInstance(Global.getContext()).executePostAll("logisticsordercompetelog/detail.json", parames
                , new ResponseCallBack<MyGrabBean>() {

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
                    public void onSuccess(MyGrabBean response) {
                        hideProgress();
                        Intent intent = new Intent(getActivity(), MyGrabDetailActivity.class);
                        // Only the order-detail part of the response is passed on as the "data"
                        // extra.
                        intent.putExtra("data", response.getData().getOrderDetail());
                        startActivity(intent);

                    }
                });
    }

    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        mSpringView.onFinishFreshAndLoad();
        // Example: pages 1 and 2 loaded (NowPage 2), a load-more raised mPage to 3 and failed, so
        // mPage returns to 2 and the next load-more asks for 3 again.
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
    public void onLoadPage3Sunccess(boolean pullToRefresh, LogisticalMyGrabListBean bean) {
        hideProgress();

        // A load-more appends and switches to the content view; a refresh clears the old rows
        // first.
        if (!pullToRefresh) {
            showContentView();
        } else {
            mDatas.clear();
        }
        mDatas.addAll(bean.getData());
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // With nothing at all after merging, the empty view is shown. If rows exist but this page
        // was empty, a toast is shown and NowPage keeps its old value. Otherwise NowPage catches
        // up: 40 rows held and page 3 returning 5 gives NowPage 3.
        if (mDatas.size() <= 0) {
            adapter.notifyDataSetChanged();
            showDataEmptry();
        } else if (bean.getData().size() <= 0) {
            Global.showToast("没有更多数据");
        } else {
            NowPage = mPage;
            // Load-more tells the adapter through its load-more hook; a refresh redraws the whole
            // list.
            if (!pullToRefresh) adapter.notifyLoadMoreToLoading();
            else adapter.notifyDataSetChanged();
        }
    }



}
