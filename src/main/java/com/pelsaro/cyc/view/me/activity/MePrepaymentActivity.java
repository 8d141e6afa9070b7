/*
 * Shows the user's deposit records as a paged list and lets them pay a deposit through WeChat Pay.
 * List loads go through the injected presenter, which answers in loadMePrepaymentData or
 * showErrorMsg. mPage, mIsLoading and mDatas are shared between those answers and the SpringView
 * pull listener, which sets mIsLoading before it asks for a page. A PrepayPayEvent opens the
 * pay-way popup, and its commodityOnClick posts order/addOrderPay.json, keeps the order number and
 * sends a PayReq. A later WXPayResultEvent triggers a server check of that order, and a confirmed
 * payment reloads the list from page 1.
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
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.me.mePrepayment.presenter.MePrepaymentMsgPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.SelectPayWayPop;
import com.pelsaro.cyc.view.me.adapter.PrepaymentListAdapter;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.me.bean.PrepaymentBean;
import com.pelsaro.cyc.view.me.event.OrderDetailEvent;
import com.pelsaro.cyc.view.me.event.PrepayPayEvent;
import com.pelsaro.cyc.view.me.event.WXPayResultEvent;
import com.pelsaro.cyc.view.me.view.MePrepaymentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MePrepaymentActivity extends BaseActivity implements MePrepaymentView, SelectPayWayPop.SelectPayWayListen {
    @Inject
    MePrepaymentMsgPresenterImpl mMePrepaymentPresenter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;

    /**
     * Backing list handed to the adapter; the code only changes it in place with clear and addAll,
     * then calls notifyDataSetChanged.
     */
    private List<PrepaymentBean.DataBean> mDatas = new ArrayList<>();
    private PrepaymentListAdapter mPrepaymentListAdapter;
    /**
     * One-based page number sent with each list request; load-more moves it forward, and a failed
     * or empty page moves it back.
     */
    private int mPage = 1;
    private IWXAPI mWxapi;
    /**
     * Order number from the last successful addOrderPay response, later sent by getOrderPayResult;
     * it stays null until such a response arrives.
     */
    private String orderSum;
    private SelectPayWayPop selectPayWayPop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits the @Subscribe methods to the
        // activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Requests whatever page mPage holds, so callers that want a fresh list set mPage to 1 and
        // clear mDatas first.
        showProgress(false);
        loadList(pullToRefresh);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_list_line;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // The presenter must already be injected on the line above, otherwise the base class would
        // receive null.
        mPresenter = mMePrepaymentPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("定金信息");
        initRecyclerView();
        initSpringView();
        // The WeChat API object is created and registered once here, and onWechatPay sends every
        // PayReq through it.
        mWxapi = WXAPIFactory.createWXAPI(this, null);
        mWxapi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        // The popup is built once and reused for every pay click; because this activity is its
        // listener, the user's choice arrives in commodityOnClick.
        selectPayWayPop = new SelectPayWayPop(this, false);
        selectPayWayPop.initPopup();
        selectPayWayPop.setSelectPayWayListen(this);
    }


    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        // mOnFreshListener maps a pull-down to a page 1 refresh and a pull-up to the next page.
        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {
        mPrepaymentListAdapter = new PrepaymentListAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mPrepaymentListAdapter);
    }
    private void loadList(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        // Each request carries the token saved in SPUtils, together with the current mPage.
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        mMePrepaymentPresenter.onLoadMePrepayment(pullToRefresh, parames);
    }


    @Override
    protected void initEvent() {

    }


    @Override
    protected void onClick(View v, int id) {

    }


    @Override
    public void loadMePrepaymentData(boolean pullToRefresh, PrepaymentBean bean) {
        hideProgress();
        // A refresh replaces the rows, so the old ones are cleared first. Any other load appends
        // and also switches from the loading view to the content.
        if (!pullToRefresh) {
            showContentView();
        } else {
            mDatas.clear();
        }
        // Clears the guard set in mOnFreshListener so another pull or load-more can start.
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        mDatas.addAll(bean.getData());
        // Still empty after appending means there are no rows at all, so the empty view is shown
        // instead of a toast.
        if (mDatas.size() <= 0) {
            mPrepaymentListAdapter.notifyDataSetChanged();
            showDataEmptry();
        } else {
            // There are rows, but this page returned none, so the end has been reached. Example:
            // if page 3 is empty, mPage steps back to 2, and the next load-more asks for page 3
            // again.
            if (bean.getData().size() <= 0) {
                Global.showToast("没有更多数据");
                if (mPage > 1) {
                    mPage--;
                }
            } else {
                mPrepaymentListAdapter.notifyDataSetChanged();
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
        // Stops the header or footer animation so the list can be pulled again.
        mSpringView.onFinishFreshAndLoad();
    }

    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // The mIsLoading guard drops pulls made while a request is in flight; it is cleared
            // when the list arrives in loadMePrepaymentData.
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
                // The page is advanced before the request. An empty result or an error moves it
                // back.
                mPage++;
                loadList(false);
            }
        }
    };

    /**
     * Copies the server's signed pay fields into a PayReq and passes it to the WeChat app. The
     * outcome is handled later in onWXPayResultEvent, not returned here.
     */
    private void onWechatPay(OrderPayBean.DataBean wxPay) {
        PayReq req = new PayReq();
        req.appId = wxPay.getAppid();
        req.nonceStr = wxPay.getNoncestr();
        req.packageValue = wxPay.getPackageX();
        req.partnerId = wxPay.getPartnerid();
        req.prepayId = wxPay.getPrepayid();
        req.timeStamp = wxPay.getTimestamp();
        req.sign = wxPay.getSign();
        mWxapi.sendReq(req);
    }

    /**
     * 微信支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayResultEvent(WXPayResultEvent mWXPayResultBean) {
        // A zero code leads to a server check of the order rather than ending the flow; any other
        // code only shows a failure toast.
        if (mWXPayResultBean.getErrorCode() == 0) {//支付成功
            getOrderPayResult();
        } else {
            Global.showToast("支付失败！");
        }
    }

    /**
     * 获取订单支付结果 0、支付失败1、支付成功
     */
    public void getOrderPayResult() {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        // orderSum comes from the addOrderPay success callback, so that call must have finished
        // before this query is meaningful.
        parames.put("orderNum", orderSum);
        mMePrepaymentPresenter.onLoadPaySuccessOrderInfo(false, parames);
    }

    @Override
    public void onLoadPaySuccessOrderInfoSuccess(boolean pullToRefresh, PaySuccessOrderInfoBean paySuccessOrderInfo) {
        hideProgress();
        // Values other than 0 and 1 do nothing beyond hiding the progress.
        switch (paySuccessOrderInfo.getData()) {
            case 0://支付失败
                Global.showToast("支付失败");
                break;
            case 1://支付成功
                Global.showToast("支付成功");
                // Because loadData(false) appends, clearing the rows first keeps the old rows from
                // appearing twice when the list restarts at page 1.
                mDatas.clear();
                mPrepaymentListAdapter.notifyDataSetChanged();
                mPage = 1;
                loadData(false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPostDynamicTakePhotoEvent(PrepayPayEvent mPrepayPayEvent) {//点击支付
        // Passes the event's position to the popup anchored on the list; commodityOnClick later
        // indexes mDatas with the position it receives.
        selectPayWayPop.tab1OnClick(mRecyclerView, mPrepayPayEvent.getPos(), "id");
    }

    @Override
    public void commodityOnClick(int type, int pos) {
        // pos must index an existing row of mDatas.
        PrepaymentBean.DataBean dataBean = mDatas.get(pos);
        switch (type) {
            case 1://支付定金
                showProgress(false);
                HashMap<String, Object> paramesEearnest = new HashMap<>();
                paramesEearnest.put("token", SPUtils.getInstance(this).getString("token"));
                paramesEearnest.put("objectType", "5");
                paramesEearnest.put("payType", "1");
                paramesEearnest.put("prepaymentId", dataBean.getId() + "");
                paramesEearnest.put("tradeType", "APP");
                // Posts through NetworkUtils directly rather than the presenter, so the result
                // comes back in this anonymous callback.
                NetworkUtils.getInstance(Global.getContext()).executePostAll("order/addOrderPay.json", paramesEearnest, new ResponseCallBack<OrderPayBean>() {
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
                    public void onSuccess(OrderPayBean response) {
                        hideProgress();
                        // The order number is stored before launching WeChat so that
                        // getOrderPayResult can query it once the pay result event arrives.
                        orderSum = response.getData().getOrderNum();
                        onWechatPay(response.getData());
                    }
                });
                break;

            case 2://查看详情
                // Opens the payment history for this row's id, with 1 as the third argument.
                IntentUtils.startPayHistory(this, dataBean.getId() + "", 1);
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderPayEvent(OrderDetailEvent mOrderBean) {//支付成功后刷新列表
        // Performs the same reset as a confirmed payment: clear the rows, notify the adapter, go
        // back to page 1 and reload.
        mDatas.clear();
        mPrepaymentListAdapter.notifyDataSetChanged();
        mPage = 1;
        loadData(false);
    }
}
