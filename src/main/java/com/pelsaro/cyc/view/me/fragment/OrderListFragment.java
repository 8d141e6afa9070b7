/*
 * Shows one category of the user's orders in a pull-to-refresh list and runs the per-order
 * actions: paying, paying a deposit, cancelling, confirming receipt and viewing logistics. The
 * injected presenter loads the orders and the deposit-rule service config, and delivers them
 * through the OrderListView callbacks. Those callbacks fill mDatas, which the adapter shares,
 * while mPage tracks paging. Payment requests post straight to order/addOrderPay.json and pass the
 * reply to the WeChat SDK, or to an Alipay PayTask on a worker thread whose result returns through
 * MyHandler. The order number of the last payment is kept in orderSum so getOrderPayResult can ask
 * the presenter whether that payment went through.
 */
package com.pelsaro.cyc.view.me.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.me.order.presenter.OrderListPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseFragment;
import com.pelsaro.cyc.view.dialog.LogiticsDialog;
import com.pelsaro.cyc.view.dialog.OrderPayTypeSelectPop;
import com.pelsaro.cyc.view.dialog.OrderSelectPayWayPop;
import com.pelsaro.cyc.view.dialog.SelfDialog;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.activity.MeOrderActivity;
import com.pelsaro.cyc.view.me.adapter.OrderListAdapter;
import com.pelsaro.cyc.view.me.bean.AccountDataBean;
import com.pelsaro.cyc.view.me.bean.ConfirmReceivingBean;
import com.pelsaro.cyc.view.me.bean.OrderDataListBean;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.me.event.CancelOrderEvent;
import com.pelsaro.cyc.view.me.event.ConfirmReceiverEvent;
import com.pelsaro.cyc.view.me.event.OrderPayEvent;
import com.pelsaro.cyc.view.me.event.SeeLogiticsEvent;
import com.pelsaro.cyc.view.me.view.OrderListView;
import com.pelsaro.cyc.view.shop.bean.PayResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OrderListFragment extends BaseFragment implements OrderListView, OrderSelectPayWayPop.SelectPayWayListen, OrderPayTypeSelectPop.PayTypeSelectListen {

    /**
     * Tag put on Alipay result messages sent to myHandler; handleMessage does not check it.
     */
    private static int SDK_PAY_FLAG = 134;
    MyHandler myHandler;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    private OrderSelectPayWayPop selectPayWayPop;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Default order category when the fragment has no arguments; when arguments exist but lack
     * "type", initView uses 1 instead.
     */
    private int type = 2;
    private int mPage = 1;
    private int mLimit = 20;

    /**
     * The adapter is built with this same list, so every change here must be followed by a notify
     * call on mOrderListAdapter to be shown.
     */
    List<OrderDataListBean.DataBean> mDatas = new ArrayList<>();
    private OrderDataListBean dataListBean;
    private ServiceBean mServiceBean;
    private OrderListAdapter mOrderListAdapter;
    private OrderPayTypeSelectPop orderPayTypeSelectPop;
    private IWXAPI mWxapi;
    /**
     * Order number returned by the last addOrderPay request, sent back by getOrderPayResult to
     * look up the payment outcome.
     */
    private String orderSum;
    /**
     * Set once a WeChat payment request is sent, and cleared by getOrderPayResult, so the status
     * lookup runs at most once per sent payment.
     */
    public boolean isPay = false;

    @Inject
    OrderListPresenterImpl mOrderListPresenter;

    @Override
    protected void initInject() {
        // The component must inject first; mPresenter then points the base fragment at the same
        // injected presenter instance this class calls directly.
        mFragmentComponent.inject(this);
        mPresenter = mOrderListPresenter;
    }

    @Override
    protected void initView(View view) {

        //获取传过来的type参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments present but without "type" fall back to 1, not to the field default of 2.
            type = bundle.getInt("type", 1);
        }

        //初始化SpringView
        initSpringView();
        //初始化RecyclerView
        initRecyclerView();

        // The handler is created here, so Alipay results posted from the worker thread are handled
        // on this thread's looper.
        myHandler = new MyHandler(getActivity());

        mWxapi = WXAPIFactory.createWXAPI(getActivity(), null);
        mWxapi.registerApp("WECHAT_APP_ID");


        // Both pop-ups are built once here and reused for every order, with this fragment as their
        // listener for onSureClick and the pay-way callbacks.
        selectPayWayPop = new OrderSelectPayWayPop(getContext());
        selectPayWayPop.initPopup();
        selectPayWayPop.setSelectPayWayListen(this);


        orderPayTypeSelectPop = new OrderPayTypeSelectPop(getActivity());
        orderPayTypeSelectPop.setPayTypeSelectListen(this);

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_me_order;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        //不管是下拉刷新,还是第一次加载,页面都是1, limit = 20;
        showProgress(pullToRefresh);
        // Every full load restarts at page 1; the service config and the order list are requested
        // side by side and answered in separate callbacks.
        mPage = 1;
        loadService(pullToRefresh);
        loadOrderListData(pullToRefresh);
    }

    /**
     * 加载服务配置（定金支付规则）
     */
    private void loadService(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getActivity()).getString("token"));
        // The result arrives in loadServiceData; until then mServiceBean stays null and the
        // deposit actions only show a toast and retry this load.
        mOrderListPresenter.onLoadService(pullToRefresh, parames);
    }
    /**
     * 加载订单列表数据
     */
    private void loadOrderListData(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        // type, page and limit are sent as strings, while the token comes from the saved
        // preferences.
        parames.put("type", type + "");
        parames.put("page", mPage + "");
        parames.put("limit", mLimit + "");
        if (mOrderListPresenter != null) {
            mOrderListPresenter.onLoadOrderInfo(pullToRefresh, parames);
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        mOrderListAdapter = new OrderListAdapter(mContext, mDatas, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mOrderListAdapter);
    }

    /**
     * 初始化SpringView
     */
    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(mContext));
        mSpringView.setFooter(new DefaultFooter(mContext));
        mSpringView.setListener(mOnFreshListener);
    }

    /**
     * onRefresh passes true so the success callback clears mDatas before adding page 1; onLoadmore
     * passes false so the next page is appended.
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
            // The page is raised before the request; the success and error callbacks lower it
            // again when the page turns out empty or fails.
            mPage++;
            loadOrderListData(false);

        }
    };

    @Override
    public void onLoadOrderInfoSuccess(boolean pullToRefresh, OrderDataListBean orderDataListBean) {
        hideProgress();
        if (!pullToRefresh) {
            showContentView();
        } else {
            mDatas.clear();
        }
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        dataListBean = orderDataListBean;
        mDatas.addAll(orderDataListBean.getData());
        // An empty overall list (for example a refresh that returns nothing) still notifies the
        // adapter so the cleared rows disappear before the empty view shows.
        if (mDatas.size() <= 0) {
            mOrderListAdapter.notifyDataSetChanged();
            showDataEmptry();
        } else if (orderDataListBean.getData().size() <= 0) {
            Global.showToast("没有更多数据");
            if (mPage > 1) {
                mPage--;
            }
        } else {
            mOrderListAdapter.notifyDataSetChanged();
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

    @Override
    public void loadServiceData(boolean pullToRefresh, ServiceBean mServiceBean) {
        // Cached for setPayWay and the deposit branch of commodityOnClick, which read its
        // prepayment config string.
        this.mServiceBean = mServiceBean;
    }

    @Override
    public void onConfirmReceivingSuccess(boolean pullToRefresh, ConfirmReceivingBean content) {
        hideProgress();
        Global.showToast(content.getMessage());
        ((MeOrderActivity) getActivity()).reflash();
    }

    /**
     * 取消或删除订单成功回调
     */
    @Override
    public void onCancelOrDeleteOrderSuccess(boolean pullToRefresh, String content) {
        hideProgress();
        Global.showToast(content);
        // Reloads from page 1 as a refresh, so the changed order is replaced rather than
        // duplicated.
        onReflash();
    }

    public void onReflash() {
        showProgress(false);
        mPage = 1;
        loadOrderListData(true);
    }

    /**
     * Copies the server-signed fields into a WeChat PayReq and hands it to the app registered in
     * initView; the outcome is not returned here, hence isPay for the later status check.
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
        isPay = true;


    }

    /**
     * Does nothing unless a WeChat payment was sent since the last check; the result comes back
     * through onLoadPaySuccessOrderInfoSuccess.
     */
    public void getOrderPayResult() {
        Log.e("test", "getOrderPayResult: fragment");
        if (isPay) {
            showProgress(false);
            HashMap<String, Object> parames = new HashMap<>();
            parames.put("token", SPUtils.getInstance(mContext).getString("token"));
            parames.put("orderNum", orderSum);
            mOrderListPresenter.onLoadPaySuccessOrderInfo(false, parames);
            Log.e("test", "getOrderPayResult111111: fragment");
            isPay = false;
        }
    }

    @Override
    public void onLoadPaySuccessOrderInfoSuccess(boolean pullToRefresh, PaySuccessOrderInfoBean paySuccessOrderInfo) {
        hideProgress();
        // 0 means failed and 1 means paid, which reloads the host's lists; any other value only
        // hides the progress.
        switch (paySuccessOrderInfo.getData()) {
            case 0:
                Global.showToast("支付失败");
                break;
            case 1:
                Global.showToast("支付成功");
                ((MeOrderActivity) getActivity()).reflash();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // isShow is true from onStart until onPause.
        isShow = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isShow = false;
    }

    /**
     * 按定金支付规则弹出支付方式选择
     */
    public void setPayWay(OrderPayEvent mOrderPayBean) {
        // Without the service config nothing is shown; the config is requested again so a later
        // tap can work.
        if (mServiceBean == null) {
            Global.showToast("获取定金支付规则失败！请稍后再试！");
            loadService(false);
        } else {
            ServiceBean.DataBean mServiceBeanData = mServiceBean.getData();
            if (TextUtils.isEmpty(mServiceBeanData.getGoodsPrepaymentConfig())) {
                //定金支付的规则
                Global.showToast("获取定金支付规则失败！请稍后再试！");
            } else {
                // The config has the form "mode:value"; only the mode before the colon is used
                // here. Mode "0" passes the fixed id "000", modes "1" and "2" pass the order's
                // prepayment id, and any other mode opens nothing.
                String[] split = mServiceBeanData.getGoodsPrepaymentConfig().split(":");
                switch (split[0]) {
                    case "0":
                        selectPayWayPop.tab1OnClick(mRecyclerView, mOrderPayBean.getmPos(), "000");
                        break;
                    case "1":
                        selectPayWayPop.tab1OnClick(mRecyclerView, mOrderPayBean.getmPos(), mOrderPayBean.getDataBean().getPrepaymentId());
                        break;
                    case "2":
                        selectPayWayPop.tab1OnClick(mRecyclerView, mOrderPayBean.getmPos(), mOrderPayBean.getDataBean().getPrepaymentId());
                        break;
                }
            }
        }
    }

    /**
     * 同时支持定金，支付方式全部弹窗，点击确定后支付
     */
    @Override
    public void onSureClick(int payType, int pos, boolean useQuan) {
        // pos must index mDatas. payType 1 pays through WeChat and 2 through Alipay; any other
        // value sends no request.
        OrderDataListBean.DataBean dataBean = mDatas.get(pos);
        switch (payType) {
            case 1:
                showProgress(false);
                HashMap<String, Object> paramesEearnest = new HashMap<>();
                paramesEearnest.put("token", SPUtils.getInstance(getActivity()).getString("token"));
                // Orders without a prepayment id are paid by order number as objectType 9; orders
                // with one are paid by that id as objectType 5.
                if (TextUtils.isEmpty(dataBean.getPrepaymentId())) {
                    paramesEearnest.put("objectType", "9");
                    paramesEearnest.put("orderNum", dataBean.getOrderNum());
                } else {
                    paramesEearnest.put("objectType", "5");
                    paramesEearnest.put("prepaymentId", dataBean.getPrepaymentId());
                }
                paramesEearnest.put("payType", "1");
                paramesEearnest.put("tradeType", "APP");
                // useQuan maps to 2 and otherwise to 1.
                paramesEearnest.put("useProjectFunds", useQuan ? 2 : 1);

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
                        // Saved before the payment starts so the status check after payment asks
                        // about this order.
                        orderSum = response.getData().getOrderNum();
                        onWechatPay(response.getData());
                    }
                });
                break;
            case 2:
                showProgress(false);
                HashMap<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getInstance(getActivity()).getString("token"));
                if (TextUtils.isEmpty(dataBean.getPrepaymentId())) {
                    params.put("objectType", "9");
                    params.put("orderNum", dataBean.getOrderNum());
                } else {
                    params.put("objectType", "5");
                    params.put("prepaymentId", dataBean.getPrepaymentId());
                }
                params.put("payType", "2");
                params.put("tradeType", "APP");
                params.put("useProjectFunds", useQuan ? 2 : 1);

                NetworkUtils.getInstance(Global.getContext()).executePostAll("order/addOrderPay.json", params, new ResponseCallBack<OrderPayBean>() {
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
                        orderSum = response.getData().getOrderNum();
                        // The Alipay call blocks, so Aplay runs it off this thread.
                        Aplay(response.getData());
                    }
                });
                break;
        }

    }

    @Override
    public void commodityOnClick(int type, int pos) {
        // type 1 opens payment, 2 opens the payment history, 3 pays a deposit; pos must index
        // mDatas.
        OrderDataListBean.DataBean dataBean = mDatas.get(pos);

        switch (type) {
            case 1:
                //支付
                if (dataBean.getGoodsProjectFunds() > 0) {

                    //获取筹款金
                    showProgress(false);
                    HashMap<String, Object> paramesEearnest = new HashMap<>();
                    paramesEearnest.put("token", SPUtils.getInstance(getActivity()).getString("token"));

                    NetworkUtils.getInstance(Global.getContext()).executePostAll("account/myAccount.json", paramesEearnest, new ResponseCallBack<AccountDataBean>() {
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
                        public void onSuccess(AccountDataBean response) {
                            hideProgress();
                            orderPayTypeSelectPop.tab1OnClick(mRecyclerView, pos, dataBean.getOrderAmount(), dataBean.getGoodsProjectFunds(), response.getData().getProjectFunds());
                        }
                    });

                } else {
                    orderPayTypeSelectPop.tab1OnClick(mRecyclerView, pos, dataBean.getOrderAmount(), dataBean.getGoodsProjectFunds(), 0);
                }
                break;

            case 2:
                //查看支付记录
                IntentUtils.startPayHistory(getActivity(), dataBean.getId());

                break;

            case 3:

                //  定金支付
                if (mServiceBean == null) {
                    Global.showToast("获取定金支付规则失败！请稍后再试！");
                    loadService(false);
                } else {
                    SelfDialog selfDialog = new SelfDialog(getActivity());
                    ServiceBean.DataBean mServiceBeanData = mServiceBean.getData();

                    if (TextUtils.isEmpty(mServiceBeanData.getGoodsPrepaymentConfig())) {
                        //定金支付的规则
                        Global.showToast("暂无订单定金支付规则！请稍后再试！");
                        // Leaves the whole case 3, so no dialog is shown.
                        break;
                    } else {
                        String[] split = mServiceBeanData.getGoodsPrepaymentConfig().split(":");
                        // An unknown mode, or a mode with no value after the colon, still shows
                        // the dialog, just without title and message.
                        switch (split[0]) {
                            case "0":
                                //定金配置规则：0 ----不启用
                                return;
                            case "1":
                                //定金配置规则：1:1000 ----为最小定金（预付定金：￥1000）
                                if (split.length > 1) {
                                    selfDialog.setTitle("预付定金：¥" + split[1]);
                                    selfDialog.setMessage(mServiceBeanData.getGoodsPrepaymentRemark());
                                }
                                break;
                            case "2":
                                //定金配置规则：2:0.5 ----为用户购买的商品，支付商品总价的0.5倍定金（预付定金：￥商品总价*0.5）
                                if (split.length > 1) {
                                    // The ratio times the goods amount is cut to a whole number
                                    // and then shown as a double. Example: "2:0.5" with goods
                                    // amount 199 gives 99.5, cut to 99, shown as "预付定金：¥99.0".
                                    int da = (int)(Double.valueOf(split[1]) * dataBean.getGoodsAmount());
                                    selfDialog.setTitle("预付定金：¥" + Double.valueOf(da));
                                    selfDialog.setMessage(mServiceBeanData.getGoodsPrepaymentRemark());
                                }
                                break;
                        }
                    }

                    selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            showProgress(false);
                            HashMap<String, Object> paramesEearnest = new HashMap<>();
                            paramesEearnest.put("token", SPUtils.getInstance(getActivity()).getString("token"));
                            // The deposit is always paid through WeChat (payType 1) as objectType
                            // 4, keyed by order number.
                            paramesEearnest.put("objectType", "4");
                            paramesEearnest.put("payType", "1");
                            paramesEearnest.put("orderNum", dataBean.getOrderNum());
                            paramesEearnest.put("tradeType", "APP");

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
                                    orderSum = response.getData().getOrderNum();
                                    onWechatPay(response.getData());
                                }
                            });
                            // The dialog closes as soon as the request is sent; errors appear only
                            // as a toast.
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
                        @Override
                        public void onNoClick() {
                            selfDialog.dismiss();
                        }
                    });
                    selfDialog.show();
                }
                break;
        }

    }

    /**
     * 弹窗确认后取消订单
     */
    public void onCancelOrder(CancelOrderEvent orderBean) {
        SelfDialog selfDialog = new SelfDialog(getContext());
        selfDialog.setMessage("是否确认取消订单？");
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                HashMap<String, Object> parames = new HashMap<>();
                parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
                // The row is read when the user confirms, so the list must not have been reloaded
                // since the event's position was taken.
                parames.put("orderId", mDatas.get(orderBean.mPos).getId());
                // Success arrives in onCancelOrDeleteOrderSuccess, which reloads the list.
                mOrderListPresenter.onCancelOrderInfo(false, parames);
                showProgress(false);
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();
            }
        });
        selfDialog.show();
    }

    public void onContactShop() {
        IntentUtils.startService(getActivity());
    }

    private void callPhone() {
        // Request code 1002 goes through the base fragment's permission helper, which reports back
        // to the listener below.
        requestPermissions(
                "请求权限进行此操作", new String[]{Manifest.permission.CALL_PHONE},
                1002, new PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
                        // The permission is checked again before dialling, since ACTION_CALL needs
                        // CALL_PHONE granted at the moment of the call.
                        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        Global.showToast("拒绝授予权限");
                    }
                });
    }

    boolean isShow = false;

    /**
     * 查看物流，弹窗显示物流公司和单号
     */
    public void onSeeLogitics(SeeLogiticsEvent mOrderBean) {
        LogiticsDialog mLogiticsDialog = new LogiticsDialog(getContext());
        // Company and tracking number come from the row at the event's position in mDatas.
        mLogiticsDialog.setMange("公司：" + mDatas.get(mOrderBean.mPos).getShippingName());
        mLogiticsDialog.setOrder("单号：" + mDatas.get(mOrderBean.mPos).getShippingCode());
        mLogiticsDialog.show();
    }

    /**
     * 订单确认收货
     */
    public void onConfirmReceiverEvent(ConfirmReceiverEvent mOrderBean) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(getContext()).getString("token"));
        parames.put("orderId", mDatas.get(mOrderBean.getPos()).getId());
        // The result arrives in onConfirmReceivingSuccess, which has the host activity reload.
        mOrderListPresenter.onConfirmReceiver(false, parames);
        showProgress(false);
    }


    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts the result map
     * to myHandler instead of touching views directly.
     */
    private void Aplay(OrderPayBean.DataBean wxPay) {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(wxPay.getAliPayString(), true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                myHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Holds the activity weakly, so a result that arrives after the activity is gone is dropped.
     */
    private class MyHandler extends Handler {
        //持有Activity的弱引用
        private final WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            Activity mainActivity = mActivity.get();
            if (mainActivity != null) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                payResult.getResult();

                String resultStatus = payResult.getResultStatus();

                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Hands off to the same status lookup used after WeChat payment; that lookup
                    // only runs while isPay is set.
                    getOrderPayResult();
                } else {
                    Global.showToast("支付失败");

                }
            }

        }
    }

}
