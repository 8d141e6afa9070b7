/*
 * Shows one order's details and starts its payment, deposit and refund flows. loadData sends the
 * order-detail and payment-rule requests through the injected presenter. The view callbacks fill
 * the screen and cache the order in data and the rules in mServiceBean, which the pay and deposit
 * actions need. A payment posts to order/addOrderPay.json and then hands off to WeChat Pay or
 * Alipay, whose results arrive as an EventBus event or a MyHandler message. Both end in
 * getOrderPayResult, which checks the order number kept in orderSum and, on success, reloads the
 * detail and posts OrderDetailEvent.
 */
package com.pelsaro.cyc.view.me.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.me.orderDetail.presenter.OrderDetailPresenterImpl;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.OrderPayTypeSelectPop;
import com.pelsaro.cyc.view.dialog.OrderSelectPayWayPop;
import com.pelsaro.cyc.view.dialog.SelfDialog;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.adapter.OrderDetailGoodsAdapter;
import com.pelsaro.cyc.view.me.bean.AccountDataBean;
import com.pelsaro.cyc.view.me.bean.OrderDetailBean;
import com.pelsaro.cyc.view.me.bean.OrderGoodListBean;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.me.bean.OrderRefundDataBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.me.bean.PrepaymentDetailBean;
import com.pelsaro.cyc.view.me.bean.RefundPostEvent;
import com.pelsaro.cyc.view.me.event.OrderDetailEvent;
import com.pelsaro.cyc.view.me.event.WXPayResultEvent;
import com.pelsaro.cyc.view.me.view.OrderDetailVew;
import com.pelsaro.cyc.view.shop.bean.PayResult;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the presenter's view interface plus the listeners of the two payment pop-ups, so the
 * choices made in those pop-ups come back to this screen through onSureClick and commodityOnClick.
 */
public class MeOrderDetailActivity extends BaseActivity implements OrderDetailVew, OrderSelectPayWayPop.SelectPayWayListen, OrderPayTypeSelectPop.PayTypeSelectListen {

    /**
     * Injected in initInject and used for the detail, rule, prepayment and payment-confirmation
     * requests. The payment and account calls go through NetworkUtils directly instead.
     */
    @Inject
    OrderDetailPresenterImpl mOrderDetailPresenter;

    @BindView(R.id.goods_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_contact_shop)
    TextView tvContactShop;

    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.address_detail)
    TextView addressDetail;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_freight)
    TextView tvFreight;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_ship_time)
    TextView tvShipTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_user_note)
    TextView tvUserNote;

    @BindView(R.id.ll_user_note)
    LinearLayout llUserNote;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;

    /**
     * Backing list shared with the adapter. onLoadOrderDetailSuccess clears and refills it in
     * place and then notifies the adapter, so the adapter keeps the same list instance.
     */
    private List<OrderGoodListBean> mDatas = new ArrayList<>();
    private OrderDetailGoodsAdapter mOrderDetailGoodsAdapter;

    /**
     * Read from the launching intent's "id" extra in initView and sent as orderId by every
     * loadDetail call.
     */
    private String id;

    /**
     * Sends the detail and payment-rule loads back to back. Their results come back separately
     * through the view callbacks, and each one updates its own part of the screen or cache.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        showProgress(pullToRefresh);
        loadDetail(pullToRefresh);
        loadService(pullToRefresh);
    }

    /**
     * Fetches the service settings, which include the deposit rule string read by the pay button
     * and the deposit option. The result is cached by loadServiceData. The request is also re-sent
     * when a click finds mServiceBean still null.
     */
    private void loadService(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        mOrderDetailPresenter.onLoadService(pullToRefresh, parames);
    }

    /**
     * Requests the full order by the intent's id. It is called on first load, after a refund is
     * posted and after a payment is confirmed, so onLoadOrderDetailSuccess runs repeatedly on the
     * same views.
     */
    private void loadDetail(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("orderId", id);
        mOrderDetailPresenter.onLoadOrderDetail(pullToRefresh, parames);
    }

    /**
     * Sent only from onLoadOrderDetailSuccess, and only when the order has a prepaymentId. Its
     * result fills the deposit rows in loadMePrepaymentData.
     */
    private void loadPrepaymentDetail(boolean pullToRefresh, String id) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("id", id);
        mOrderDetailPresenter.onLoadMePrepaymentDetail(pullToRefresh, parames);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initInject() {
        // The presenter field is filled only by inject, so the assignment to the base class's
        // mPresenter must come after it.
        mActivityComponent.inject(this);
        mPresenter = mOrderDetailPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("订单详情");

        // Order matters here: id must be read before any detail request, myHandler must exist
        // before an Alipay result is posted, and both pop-ups must be built before the pay button
        // or a pay-way choice opens them.
        id = getIntent().getStringExtra("id");

        myHandler = new MyHandler(this);

        initRecyclerView();

        // The WeChat API object is created and registered once here, and onWechatPay reuses it for
        // every payment request.
        mWxapi = WXAPIFactory.createWXAPI(this, null);

        mWxapi.registerApp("YOUR_WECHAT_APP_ID");

        // initPopup is called only on this pop-up; the pay-type pop-up is used as constructed,
        // with just its listener set.
        selectPayWayPop = new OrderSelectPayWayPop(this);
        selectPayWayPop.initPopup();
        selectPayWayPop.setSelectPayWayListen(this);

        orderPayTypeSelectPop = new OrderPayTypeSelectPop(this);
        orderPayTypeSelectPop.setPayTypeSelectListen(this);
    }

    /**
     * Vertical, non-reversed list bound to mDatas. The adapter holds that exact list, which is why
     * the list is refilled rather than replaced.
     */
    private void initRecyclerView() {
        mOrderDetailGoodsAdapter = new OrderDetailGoodsAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mOrderDetailGoodsAdapter);
    }

    @Override
    protected void initEvent() {

        tvContactShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContactShop();

            }
        });

        // Acts only while prepayStatus is not 2; otherwise the button keeps the completed label
        // set in onLoadOrderDetailSuccess. data must already hold a loaded order when this runs.
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getPrepayStatus() != 2) {
                    // Without the cached rules there is nothing to decide with, so the handler
                    // shows a toast and asks for the rules again. The user must tap again once
                    // they arrive.
                    if (mServiceBean == null) {
                        Global.showToast("获取定金支付规则失败！请稍后再试！");
                        loadService(false);
                        return;
                    }

                    ServiceBean.DataBean mServiceBeanData = mServiceBean.getData();

                    if (!TextUtils.isEmpty(mServiceBeanData.getGoodsPrepaymentConfig())) {
                        // The rule is a colon-separated string whose first part picks the mode;
                        // for "1:50", split[0] is "1". A first part other than 0, 1 or 2 falls
                        // through the switch, and nothing opens.
                        String[] split = mServiceBeanData.getGoodsPrepaymentConfig().split(":");

                        Log.e("test", "onClick: " + split[0]);


                        // Mode 0 passes the literal "id" to the pay-way pop-up, while modes 1 and
                        // 2 pass the order's prepaymentId.
                        switch (split[0]) {
                            case "0":
                                selectPayWayPop.tab1OnClick(mRecyclerView, 0, "id");
                                break;
                            case "1":
                                selectPayWayPop.tab1OnClick(mRecyclerView, 0, data.getPrepaymentId());
                                break;
                            case "2":
                                selectPayWayPop.tab1OnClick(mRecyclerView, 0, data.getPrepaymentId());
                                break;
                        }
                    } else {
                        Global.showToast("获取定金支付规则失败！请稍后再试！");
                    }
                }

            }
        });
    }

    public void onContactShop() {
        IntentUtils.startService(this);
    }

    private void callPhone() {
        // Asks for CALL_PHONE with request code 1002. The grant callback checks the permission
        // again before starting ACTION_CALL, so the call is placed only while the permission is
        // held. A denial only shows a toast.
        requestPermissions("请求权限进行此操作",
                new String[]{Manifest.permission.CALL_PHONE},
                1002, new PermissionsResultListener() {
                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                        if (
                                ActivityCompat.checkSelfPermission(MeOrderDetailActivity.this,
                                        Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        Global.showToast("拒绝授予权限");
                    }
                });
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void onLoadOrderDetailSuccess(boolean pullToRefresh, OrderDetailBean mOrderDetailBean) {
        showContentView();
        hideProgress();

        // Refills the goods list and caches the order in data, which the pay, refund and deposit
        // paths read later.
        mDatas.clear();
        mDatas.addAll(mOrderDetailBean.getData().getGoodsList());
        mOrderDetailGoodsAdapter.notifyDataSetChanged();

        data = mOrderDetailBean.getData();

        addressName.setText(data.getDeliveryName());
        addressDetail.setText(data.getDeliveryAddress());
        addressPhone.setText(data.getMobile());
        // Amounts go through a string into BigDecimal and are cut to two places, not rounded: a
        // goods amount of 12.345 becomes "12.345" and shows as ¥12.34. Freight is shown as
        // returned.
        tvPrice.setText("¥" + new BigDecimal("" + data.getGoodsAmount()).setScale(2, BigDecimal.ROUND_DOWN));
        tvFreight.setText("¥" + data.getShipPirce());
        tvAllPrice.setText("¥" + new BigDecimal("" + data.getOrderAmount()).setScale(2, BigDecimal.ROUND_DOWN));

        // With a prepaymentId, the deposit rows wait for the prepayment request to fill and show
        // them. Without one, they are hidden here.
        if (!TextUtils.isEmpty(data.getPrepaymentId())) {
            loadPrepaymentDetail(false, data.getPrepaymentId());
        } else {
            llPrepay.setVisibility(View.GONE);
            llPrepayTime.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(data.getUserNote())) {
            llUserNote.setVisibility(View.VISIBLE);
            tvUserNote.setText(data.getUserNote());
        } else {
            llUserNote.setVisibility(View.GONE);
        }

        tvOrderNumber.setText(data.getOrderNum());
        tvCreateTime.setText(CreateTimeUtil.time(data.getCreateTime(), 7));

        // A pay status above 1 counts as paid: the pay button hides and the refund button follows
        // refundStatus. Statuses 1 and 4 show the button with a click that opens the refund
        // screen; status 4 also shows the remark. Statuses 2 and 3 hide the remark row and the
        // button and clear its listener. Any other value leaves the refund views as they were.
        if (data.getPayStatus() > 1) {
            tvPay.setVisibility(View.GONE);

            switch (data.getRefundStatus()) {
                case 1:
                    tvRefund.setVisibility(View.VISIBLE);
                    tvRefund.setText("申请退款");
                    tvRefund.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener reads the field data at click time, so it always uses
                            // the order stored by the latest reload.
                            IntentUtils.startOrderRefund(MeOrderDetailActivity.this, new OrderRefundDataBean(data.getOrderAmount(), data.getOrderNum(), data.getGoodsList()));
                        }
                    });
                    break;
                case 2:
                    llRemark.setVisibility(View.GONE);
                    tvRefund.setText("退款申请中");
                    tvRefund.setVisibility(View.GONE);
                    tvRefund.setOnClickListener(null);
                    break;
                case 3:
                    llRemark.setVisibility(View.GONE);
                    tvRefund.setText("退款成功");
                    tvRefund.setVisibility(View.GONE);
                    tvRefund.setOnClickListener(null);
                    break;
                case 4:
                    llRemark.setVisibility(View.VISIBLE);
                    tvRemark.setText(data.getRemark());
                    tvRefund.setText("申请退款");
                    tvRefund.setVisibility(View.VISIBLE);
                    tvRefund.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IntentUtils.startOrderRefund(MeOrderDetailActivity.this, new OrderRefundDataBean(data.getOrderAmount(), data.getOrderNum(), data.getGoodsList()));
                        }
                    });
                    break;
            }
        } else {
            // Unpaid orders hide the refund button and show the pay button. With no prepaymentId
            // it gets the pay-now label; otherwise prepayStatus 1 gives the balance label and 2
            // the completed label. Any other prepayStatus keeps the previous text.
            tvRefund.setVisibility(View.GONE);
            tvPay.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(data.getPrepaymentId())) {
                tvPay.setText("立即支付");
            } else {
                if (data.getPrepayStatus() == 1) {
                    tvPay.setText("支付尾款");
                } else if (data.getPrepayStatus() == 2) {
                    tvPay.setText("支付完成");
                }
            }
        }

        if (data.getPayStatus() > 1) {
            // Paid orders show auditTime, or payTime when auditTime is 0. Format code 7 is passed
            // to CreateTimeUtil for each time shown on this screen.
            tvPayTime.setText(CreateTimeUtil.time(data.getAuditTime() == 0 ? data.getPayTime() : data.getAuditTime(), 7));

        } else {
            tvPayTime.setText("暂未付款");
        }

        // The shipping time appears only once shippingStatus is above 1; otherwise a
        // not-yet-shipped label is shown.
        if (data.getShippingStatus() > 1) {
            tvShipTime.setText(CreateTimeUtil.time(data.getSendTime(), 7));
        } else {
            tvShipTime.setText("暂未发货");
        }
    }

    @BindView(R.id.ll_prepay)
    RelativeLayout llPrepay;

    @BindView(R.id.tv_prepayment_price)
    TextView tvPrepaymentPrice;

    @BindView(R.id.ll_prepay_time)
    LinearLayout llPrepayTime;

    @BindView(R.id.tv_prepay_time)
    TextView tvPrepayTime;

    @Override
    public void loadMePrepaymentData(boolean pullToRefresh, PrepaymentDetailBean bean) {

        // The deposit amount is shown as returned, without the two-place cut used for order
        // amounts, and both deposit rows become visible.
        llPrepay.setVisibility(View.VISIBLE);
        tvPrepaymentPrice.setText("¥" + bean.getData().getPrepayAmount());

        llPrepayTime.setVisibility(View.VISIBLE);
        tvPrepayTime.setText(CreateTimeUtil.time(bean.getData().getPrePayTime(), 7));
    }


    /**
     * Message code set on Alipay results before they are sent to MyHandler.
     */
    private static int SDK_PAY_FLAG = 134;
    private IWXAPI mWxapi;
    private OrderSelectPayWayPop selectPayWayPop;
    /**
     * Latest order returned by the detail load; it stays null until the first load arrives.
     */
    private OrderDetailBean.DataBean data;
    private OrderPayTypeSelectPop orderPayTypeSelectPop;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers after the base setup so that refund and WeChat result events reach this
        // screen. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefundPostEvent(RefundPostEvent mOrderBean) {
        // A refund submitted elsewhere changes refundStatus, so the detail is reloaded to redraw
        // the refund button and remark.
        loadDetail(false);
    }


    @Override
    public void onSureClick(int payType, int pos, boolean useQuan) {
        // payType 1 pays through WeChat and payType 2 through Alipay. Both first post to
        // order/addOrderPay.json: with objectType 9 and the order number when there is no
        // prepaymentId, or with objectType 5 and the prepaymentId otherwise. Other payType values
        // do nothing.
        switch (payType) {
            case 1:
                showProgress(false);
                HashMap<String, Object> paramesEearnest = new HashMap<>();
                paramesEearnest.put("token", SPUtils.getInstance(this).getString("token"));

                if (TextUtils.isEmpty(data.getPrepaymentId())) {
                    paramesEearnest.put("objectType", "9");
                    paramesEearnest.put("orderNum", data.getOrderNum());
                } else {
                    paramesEearnest.put("objectType", "5");
                    paramesEearnest.put("prepaymentId", data.getPrepaymentId());
                }

                paramesEearnest.put("payType", "1");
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

                        // The order number from the payment reply, not the displayed one, is
                        // stored for getOrderPayResult to query after the wallet returns.
                        orderSum = response.getData().getOrderNum();

                        onWechatPay(response.getData());
                    }
                });
                break;
            case 2:
                showProgress(false);
                HashMap<String, Object> params = new HashMap<>();
                params.put("token", SPUtils.getInstance(this).getString("token"));

                if (TextUtils.isEmpty(data.getPrepaymentId())) {
                    params.put("objectType", "9");
                    params.put("orderNum", data.getOrderNum());
                } else {
                    params.put("objectType", "5");
                    params.put("prepaymentId", data.getPrepaymentId());
                }

                params.put("payType", "2");
                params.put("tradeType", "APP");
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
                        // Alipay's payV2 call blocks, so Aplay runs it on its own thread, and the
                        // result returns through MyHandler.
                        Aplay(response.getData());
                    }
                });
                break;
        }
    }

    /**
     * type 1余额
     * 2支付记录
     * 3预付定金
     *
     * @param type
     * @param pos
     */
    @Override
    public void commodityOnClick(int type, int pos) {
        // For balance, when goodsProjectFunds is above 0, the account's projectFunds are fetched
        // first and passed to the pay-type pop-up. Otherwise 0.0 is passed without a request. Both
        // paths pass -1 and the order amount.
        switch (type) {
            case 1:

                if (data.getGoodsProjectFunds() > 0) {
                    showProgress(false);
                    HashMap<String, Object> paramesEearnest = new HashMap<>();
                    paramesEearnest.put("token", SPUtils.getInstance(this).getString("token"));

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
                            orderPayTypeSelectPop.tab1OnClick(mRecyclerView, -1, data.getOrderAmount(), data.getGoodsProjectFunds(), response.getData().getProjectFunds());
                        }
                    });
                } else {
                    orderPayTypeSelectPop.tab1OnClick(mRecyclerView, -1, data.getOrderAmount(), data.getGoodsProjectFunds(), 0.0);
                }

                break;
            case 2:
                // Opens the payment history with the order's id turned into a string.
                IntentUtils.startPayHistory(this, data.getId() + "");
                break;
            case 3:

                // A deposit needs the cached rules; without them the rules are re-requested, and
                // the user must tap again.
                if (mServiceBean == null) {
                    Global.showToast("获取定金支付规则失败！请稍后再试！");
                    loadService(false);
                    return;
                }

                SelfDialog selfDialog = new SelfDialog(this);

                ServiceBean.DataBean mServiceBeanData = mServiceBean.getData();

                if (!TextUtils.isEmpty(mServiceBeanData.getGoodsPrepaymentConfig())) {
                    String[] split = mServiceBeanData.getGoodsPrepaymentConfig().split(":");

                    // Mode 0 returns before the dialog shows. Mode 1 titles the dialog with the
                    // fixed amount after the colon; mode 2 multiplies that amount by goodsAmount,
                    // so "2:0.5" on goods of 100 gives ¥50.0. With no part after the colon, or
                    // with another mode, the dialog still opens with no title or message set.
                    switch (split[0]) {
                        case "0":
                            return;
                        case "1":
                            if (split.length > 1) {
                                selfDialog.setTitle("预付定金：¥" + split[1]);
                                selfDialog.setMessage(mServiceBeanData.getGoodsPrepaymentRemark());
                            }
                            break;
                        case "2":
                            if (split.length > 1) {
                                selfDialog.setTitle("预付定金：¥" + Double.valueOf(split[1]) * data.getGoodsAmount());
                                selfDialog.setMessage(mServiceBeanData.getGoodsPrepaymentRemark());
                            }
                            break;
                    }
                } else {
                    Global.showToast("暂无订单定金支付规则！请稍后再试！");
                    return;
                }

                // Confirming posts a deposit payment with objectType 4 and payType 1 and hands the
                // reply to WeChat Pay. The dialog closes as soon as the request is sent, before
                // the reply arrives.
                selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        showProgress(false);
                        HashMap<String, Object> paramesEearnest = new HashMap<>();
                        paramesEearnest.put("token", SPUtils.getInstance(MeOrderDetailActivity.this).getString("token"));
                        paramesEearnest.put("objectType", "4");
                        paramesEearnest.put("payType", "1");
                        paramesEearnest.put("orderNum", data.getOrderNum());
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

                break;
        }
    }

    /**
     * Rules cached by loadServiceData; null until they arrive, which the pay and deposit actions
     * check for.
     */
    private ServiceBean mServiceBean;

    @Override
    public void loadServiceData(boolean pullToRefresh, ServiceBean mServiceBean) {
        this.mServiceBean = mServiceBean;
    }

    /**
     * Order number from the latest addOrderPay reply. getOrderPayResult sends it, so it must be
     * set before either wallet reports back.
     */
    private String orderSum;

    /**
     * Copies the fields of the payment reply, including its sign, into a PayReq and sends it
     * through the registered API. The outcome comes back later as a WXPayResultEvent.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayResultEvent(WXPayResultEvent wxPayResultEvent) {
        Log.e("test", "onWXPayResultEvent: " + wxPayResultEvent.getErrorCode());

        // Error code 0 leads to the server-side check; any other code only shows a failure toast.
        if (wxPayResultEvent.getErrorCode() == 0) {
            getOrderPayResult();
        } else {
            Global.showToast("支付失败！");
        }
    }

    private void Aplay(OrderPayBean.DataBean wxPay) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(MeOrderDetailActivity.this);
                // The Alipay order string comes from the payment reply, and the returned result
                // map is wrapped in a Message for MyHandler.
                Map<String, String> result = alipay.payV2(wxPay.getAliPayString(), true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                myHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    MyHandler myHandler;

    /**
     * Built in initView with the no-argument Handler constructor, so it handles messages on the
     * looper of the thread that created it. Results are ignored once the weak reference has been
     * cleared.
     */
    private class MyHandler extends Handler {
        private final WeakReference<MeOrderDetailActivity> mActivity;

        public MyHandler(MeOrderDetailActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MeOrderDetailActivity mainActivity = mActivity.get();
            if (mainActivity != null) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    getOrderPayResult();
                } else {
                    Global.showToast("支付失败");
                }
            }
        }
    }

    /**
     * Asks the presenter whether the order in orderSum is paid; the answer arrives in
     * onLoadPaySuccessOrderInfoSuccess.
     */
    public void getOrderPayResult() {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("orderNum", orderSum);
        mOrderDetailPresenter.onLoadPaySuccessOrderInfo(false, parames);
    }

    @Override
    public void onLoadPaySuccessOrderInfoSuccess(boolean pullToRefresh, PaySuccessOrderInfoBean paySuccessOrderInfo) {
        hideProgress();

        // A value of 1 means paid: the detail reloads and OrderDetailEvent tells other
        // subscribers. A value of 0 shows a failure toast. Any other value only hides the
        // progress.
        switch (paySuccessOrderInfo.getData()) {
            case 0:
                Global.showToast("支付失败");
                break;
            case 1:
                Global.showToast("支付成功");
                loadDetail(false);

                EventBus.getDefault().post(new OrderDetailEvent());
                break;
        }
    }

}
