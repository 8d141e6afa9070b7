/*
 * Shows a shop item's detail page and lets a logged-in user buy it, or bid on it when the activity
 * type is 3, paying through WeChat Pay or Alipay. onStart asks the injected presenter for the
 * detail. loadGoodDetailDataSuccess stores it in mData, fills the views for the item's activity
 * type and requests the participant list, which onLoadJoinPerson then shows. Buying opens
 * SelectPayWayPop, whose commodityOnClick callback asks the presenter for payment data, and
 * ongetOrderPay hands that data to the chosen payment SDK. The result comes back as an EventBus
 * event for WeChat or through MyHandler for Alipay; on success the order result is queried and the
 * participant list reloaded.
 */
package com.pelsaro.cyc.view.shop.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.shop.webGoodDetail.presenter.impl.WebGoodDetailPresenterImpl;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.RxTimerUtil;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.ShareUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.SelectPayWayPop;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.me.event.WXPayResultEvent;
import com.pelsaro.cyc.view.shop.adapter.WebGoodDetailAdapter;
import com.pelsaro.cyc.view.shop.adapter.WebGoodJoinListAdapter;
import com.pelsaro.cyc.view.shop.adapter.WebSalseInfoAdapter;
import com.pelsaro.cyc.view.shop.bean.PayResult;
import com.pelsaro.cyc.view.shop.bean.SalseNowPriceBean;
import com.pelsaro.cyc.view.shop.bean.WebGoodDataBean;
import com.pelsaro.cyc.view.shop.bean.WebJoinPersonBean;
import com.pelsaro.cyc.view.shop.view.WebGoodDetailView;
import com.pelsaro.cyc.widget.NumberButton;
import com.pelsaro.cyc.widget.countdown.CountdownView;
import com.pelsaro.cyc.widget.keyboard.utils.EmoticonsKeyboardUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, receiving detail, participant, payment-data and error callbacks,
 * and as the listener of the pay-way popup. EventBus registration in onCreate is paired with
 * unregistration in onDestroy, so WXPayResultEvent reaches this screen only while it exists.
 */
public class ShopWebDetailActivity extends BaseActivity implements WebGoodDetailView, SelectPayWayPop.SelectPayWayListen {
    @BindView(R.id.img_top)
    ImageView img_top;
    @BindView(R.id.commit_tv)
    TextView commit_tv;
    @BindView(R.id.detail_list)
    RecyclerView detail_list;
    @BindView(R.id.join_list)
    RecyclerView join_list;
    @BindView(R.id.sales_list)
    RecyclerView sales_list;
    @BindView(R.id.canyu_tv)
    TextView canyu_tv;
    @BindView(R.id.rl_join)
    RelativeLayout rl_join;
    @BindView(R.id.get_price)
    RelativeLayout get_price;


    @BindView(R.id.pintuan_ll)
    LinearLayout pintuan_ll;

    @BindView(R.id.no_data)
    TextView no_data;
    @BindView(R.id.no_get_price_data)
    TextView no_get_price_data;

    @BindView(R.id.get_price_list)
    RecyclerView get_price_list;
    @BindView(R.id.tv_add_shopcart)
    TextView tv_add_shopcart;
    @BindView(R.id.tv_service)
    LinearLayout tv_service;
    @BindView(R.id.tv_home)
    LinearLayout tv_home;
    @BindView(R.id.tv_cart)
    LinearLayout tv_cart;
    @BindView(R.id.tv_number)
    NumberButton tv_number;

    @BindView(R.id.goods_name)
    TextView goods_name;


    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv1_1)
    TextView tv1_1;

    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv2_1)
    TextView tv2_1;

    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.label1)
    TextView label1;
    @BindView(R.id.pintuan_tv)
    TextView pintuan_tv;


    @BindView(R.id.rb1)
    RadioButton rb1;

    @BindView(R.id.rb2)
    RadioButton rb2;

    @BindView(R.id.rb3)
    RadioButton rb3;

    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.ll_buttom)
    LinearLayout ll_buttom;
    @BindView(R.id.cv_countdownView)
    CountdownView cv_countdownView;
    @BindView(R.id.count_down)
    LinearLayout count_down;
    @BindView(R.id.type_sell)
    LinearLayout type_sell;
    @BindView(R.id.type_else)
    LinearLayout type_else;

    @BindView(R.id.tv_sell_1)
    TextView tv_sell_1;
    @BindView(R.id.tv_sell_2)
    TextView tv_sell_2;
    @BindView(R.id.tv_sell_3)
    TextView tv_sell_3;
    @BindView(R.id.tv_sell_4)
    TextView tv_sell_4;
    @BindView(R.id.tv_sell_5)
    TextView tv_sell_5;
    @BindView(R.id.tv_sell_6)
    TextView tv_sell_6;
    @BindView(R.id.tv_sell_7)
    TextView tv_sell_7;
    @BindView(R.id.tv_sell_8)
    TextView tv_sell_8;
    @BindView(R.id.tv_sell_9)
    TextView tv_sell_9;
    @BindView(R.id.tv_sell_10)
    TextView tv_sell_10;
    @BindView(R.id.tv_sell_11)
    TextView tv_sell_11;


    /**
     * Image URLs split from the detail's comma-separated imgs field; this list backs the
     * detail_list adapter.
     */
    List<String> PicList;
    WebGoodDetailAdapter webGoodDetailAdapter;

    @Inject
    WebGoodDetailPresenterImpl goodDetailPresenter;

    /**
     * Order number from the latest payment data, kept so the order result can be queried once a
     * payment SDK reports success.
     */
    String OrderNum = "";

    /**
     * Full participant list shown in join_list.
     */
    List<WebJoinPersonBean.DataBeanX.DataBean> joinList;
    /**
     * Order results copied from mData and shown in get_price_list when the result tab is enabled.
     */
    List<WebJoinPersonBean.DataBeanX.DataBean> ResultList;
    /**
     * At most the first three participants, shown in sales_list.
     */
    List<WebJoinPersonBean.DataBeanX.DataBean> SalseList;

    /**
     * Item id from the launching intent's "id" extra, sent with each detail and participant
     * request.
     */
    String goodsId = "";
    WebGoodJoinListAdapter joinListAdapter;
    WebGoodJoinListAdapter resultListAdapter;
    WebSalseInfoAdapter salseInfoAdapter;

    /**
     * Receives Alipay results on the thread that created it, which is the UI thread because
     * initView builds it.
     */
    MyHandler myHandler;
    /**
     * what-code that tags the Alipay result messages sent to myHandler.
     */
    private static int SDK_PAY_FLAG = 134;

    private ShareUtils shareUtils;
    /**
     * Loaded item detail. It is null until the first detail load succeeds, and the share, buy, bid
     * and pay handlers all read it.
     */
    WebGoodDataBean.DataBean mData;
    private IWXAPI mWxapi;

    private SelectPayWayPop selectPayWayPop;
    // 1 微信支付，2 支付宝支付
    private int PayType = 1;
    /**
     * Bid sent as offerPrice for auction items; the price dialog replaces it with the typed value
     * before the pay-way popup opens.
     */
    private String priceNow = "1";

    /**
     * Price-input dialog, kept in a field so its button listeners can dismiss it.
     */
    private AlertDialog dialog;


    @Override
    protected int getContentView() {
        return R.layout.activity_web_good_detail;
    }

    @Override
    public void initInject() {
        // Injection must come before the assignment below, because the component is what fills
        // goodDetailPresenter.
        mActivityComponent.inject(this);
        mPresenter = goodDetailPresenter;

    }

    @Override
    protected void initView() {
        setPagerTitle("商品详情");
        PicList = new ArrayList<>();
        joinList = new ArrayList<>();

        ResultList = new ArrayList<>();
        SalseList = new ArrayList<>();
        // Read here, before onStart runs, so the first detail request already carries the id.
        goodsId = getIntent().getStringExtra("id");
        rxTimer = new RxTimerUtil();
        shareUtils = new ShareUtils(this);

        // The WeChat API is registered once here; onWechatPay relies on this registration to send
        // requests.
        mWxapi = WXAPIFactory.createWXAPI(this, null);
        mWxapi.registerApp("WECHAT_APP_ID_PLACEHOLDER");

        myHandler = new MyHandler(this);

        // Created once and reused by every buy button; the user's choice comes back through
        // commodityOnClick.
        selectPayWayPop = new SelectPayWayPop(this, true);
        selectPayWayPop.initPopup();
        selectPayWayPop.setSelectPayWayListen(this);

        // Checks the first tab in the UI. setChecked does not call the click listener, so section
        // visibility stays as the layout defines it.
        rb1.setChecked(true);
    }

    /**
     * Copies the server-signed fields of the payment data one to one into a WeChat PayReq and
     * sends it. The outcome arrives later as a WXPayResultEvent, handled by onWXPayResultEvent.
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
     * 支付宝支付业务
     */
    private void Aplay(OrderPayBean.DataBean wxPay) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map is
        // posted to myHandler instead of touching views from this thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ShopWebDetailActivity.this);
                Map<String, String> result = alipay.payV2(wxPay.getAliPayString(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                myHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }


    @Override
    protected void initEvent() {

        // Shares only after the detail has loaded. Types 2 and 3 pass 10 as the last argument;
        // every other type passes 9.
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mData != null) {
                    if (mData.getDetail().getActivityType() == 2 || mData.getDetail().getActivityType() == 3) {
                        shareUtils.share(mData.getDetail().getRemark(), mData.getDetail().getId() + "", mData.getDetail().getCover(), mData.getDetail().getName(), 10);
                    } else
                        shareUtils.share(mData.getDetail().getRemark(), mData.getDetail().getId() + "", mData.getDetail().getCover(), mData.getDetail().getName(), 9);
                }
            }
        });


        // Each of the three tabs makes one of detail_list, rl_join and get_price visible and hides
        // the other two.
        rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detail_list.setVisibility(View.VISIBLE);
                rl_join.setVisibility(View.GONE);
                get_price.setVisibility(View.GONE);
            }
        });
        rb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detail_list.setVisibility(View.GONE);
                rl_join.setVisibility(View.VISIBLE);
                get_price.setVisibility(View.GONE);
            }
        });
        rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detail_list.setVisibility(View.GONE);
                rl_join.setVisibility(View.GONE);
                get_price.setVisibility(View.VISIBLE);
            }
        });

        // An empty stored token means the user is not logged in, so the login screen opens instead
        // of the pay-way popup.
        commit_tv.setOnClickListener(view -> {
            //判断是否登录
            if (TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))) {
                IntentUtils.startLogin(this, 1);
            } else
                selectPayWayPop.tab1OnClick(view, 1, "1");
        });
        // Type 2 goes straight to the pay-way popup. Other types first ask for a bid through
        // ShowPriceDialog, whose confirm button then opens the popup. This handler reads mData, so
        // it assumes the detail has loaded.
        tv_add_shopcart.setOnClickListener(view -> {
            //判断是否登录
            if (TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))) {
                IntentUtils.startLogin(this, 1);
            } else {
                if (mData.getDetail().getActivityType() == 2) {
                    selectPayWayPop.tab1OnClick(view, 1, "1");
                } else {
                    ShowPriceDialog();
                }
            }
        });
        // Customer service and the cart both require a login; the home button does not.
        tv_service.setOnClickListener(view -> {
            if (TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))) {
                IntentUtils.startLogin(this, 1);
            } else {
                IntentUtils.startService(this);
            }

        });
        tv_home.setOnClickListener(view -> {
            IntentUtils.startMain(this);
        });
        tv_cart.setOnClickListener(view -> {
            if (TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))) {
                IntentUtils.startLogin(this, 1);
            } else
                IntentUtils.startShopCart(this);

        });
    }

    @Override
    protected void onClick(View v, int id) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    /**
     * Runs each time the screen becomes visible, so returning from the login screen reloads the
     * detail with the newly stored token.
     */
    @Override
    protected void onStart() {
        super.onStart();
        showProgress(false);
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<String, Object>();
        parames.put("token", token);
        parames.put("id", goodsId);
        goodDetailPresenter.onLoadGoodDetail(false, parames);
    }

    @Override
    public void loadGoodDetailDataSuccess(boolean pullToRefresh, WebGoodDataBean.DataBean bean) {
        // The participant request is sent first and takes the type from the bean, because mData is
        // only assigned on the next line.
        hideProgress();
        getJoinData(bean.getDetail().getActivityType());
        mData = bean;
        GlideUtils.loadImageIntoView(ShopWebDetailActivity.this, bean.getDetail().getCover(), img_top);
        // An empty imgs string leaves detail_list without an adapter. Otherwise the string is
        // split on commas: "a.jpg,b.jpg" gives two entries.
        if (!bean.getDetail().getImgs().equals("")) {
            String[] imgs = bean.getDetail().getImgs().split(",");
            PicList.clear();
            for (String img : imgs) {
                PicList.add(img);
            }

            webGoodDetailAdapter = new WebGoodDetailAdapter(PicList);
            detail_list.setLayoutManager(new LinearLayoutManager(this));
            detail_list.setNestedScrollingEnabled(false);
            detail_list.setAdapter(webGoodDetailAdapter);
        }

        goods_name.setText(bean.getDetail().getName());

        // paramJson holds per-activity settings such as startPurchaseAmount, limitSeconds,
        // startPrice, limitPurchase and ladderPrice. A missing key reads as the text "null"
        // through String.valueOf.
        Map<String, Object> paramsJson = JSON.parseObject(bean.getDetail().getParamJson());
        // Seeds the quantity button with the minimum order amount.
        tv_number.mCount.setText(String.valueOf(paramsJson.get("startPurchaseAmount")));

        // Type 3 uses the auction layout: the current price is fetched now, then every 3000 ms
        // until onDestroy cancels rxTimer.
        if (mData.getDetail().getActivityType() == 3) {
            getNowPrice();
            tv_add_shopcart.setText("参加拍卖 \n (加价幅度 1元/次)");
            rxTimer.interval(3000, number -> {
                getNowPrice();
            });
            ll_buttom.setVisibility(View.VISIBLE);
            //为0不限时
            if (String.valueOf(paramsJson.get("limitSeconds")).equals("0")) {
                count_down.setVisibility(View.GONE);
            } else {
                // Converts startTime from seconds to milliseconds and subtracts it from now. With
                // limitSeconds 3600 and a start 600 s ago, second is 600000 and 3600 - 600 = 3000
                // is positive, so the countdown starts from 3600000 - 600000 = 3000000 ms.
                Date date = new Date();
                //单位是毫秒
                long second = date.getTime() - bean.getDetail().getStartTime() * 1000L;
                if (second > 0) {
                    if ((Integer.parseInt(String.valueOf(paramsJson.get("limitSeconds"))) - second / 1000) <= 0) {
                        tv_add_shopcart.setText("活动已结束");
                        tv_add_shopcart.setEnabled(false);
                        tv_add_shopcart.setBackgroundResource(R.drawable.shape_round_unclick_btn);
                        count_down.setVisibility(View.GONE);
                    } else
                        cv_countdownView.start(Integer.parseInt(String.valueOf(paramsJson.get("limitSeconds"))) * 1000L - second);
                } else {
                    // A start time at or after the current moment also disables the button and
                    // marks the activity as ended.
                    tv_add_shopcart.setText("活动已结束");
                    tv_add_shopcart.setEnabled(false);
                    tv_add_shopcart.setBackgroundResource(R.drawable.shape_round_unclick_btn);
                    count_down.setVisibility(View.GONE);
                }
            }

            type_sell.setVisibility(View.VISIBLE);
            type_else.setVisibility(View.GONE);
            pintuan_ll.setVisibility(View.GONE);
            commit_tv.setVisibility(View.GONE);

            tv_sell_1.setText("起拍价：");
            tv_sell_4.setText("当前价：");

            // tv_sell_5 holds the current price. It starts as the original price, getNowPrice
            // overwrites it with the highest offer, and ShowPriceDialog parses it as a number.
            tv_sell_2.setText(paramsJson.get("startPrice") + bean.getDetail().getUnit());
            tv_sell_5.setText(bean.getDetail().getOriginalPrice() + "");
            tv_sell_3.setText("市场价参考价：" + bean.getDetail().getOriginalPrice());
            tv_sell_9.setText("品牌：" + bean.getDetail().getBrand());
            tv_sell_10.setText("规格：" + bean.getDetail().getSpecifications());
            tv_sell_11.setText("单位：" + bean.getDetail().getUnit());

        } else if (mData.getDetail().getActivityType() == 2) {
            // Type 2 uses the same sell layout and countdown rules as the auction, but shows
            // minimum order and purchase limit instead of prices, and does not poll the price.
            type_sell.setVisibility(View.VISIBLE);
            pintuan_ll.setVisibility(View.GONE);
            ll_buttom.setVisibility(View.VISIBLE);
            type_else.setVisibility(View.GONE);
            commit_tv.setVisibility(View.GONE);
            //为0不限时
            if (String.valueOf(paramsJson.get("limitSeconds")).equals("0")) {
                count_down.setVisibility(View.GONE);
            } else {
                Date date = new Date();
                //单位是毫秒
                long second = date.getTime() - bean.getDetail().getStartTime() * 1000L;
                if (second > 0) {
                    if ((Integer.parseInt(String.valueOf(paramsJson.get("limitSeconds"))) - second / 1000) <= 0) {
                        tv_add_shopcart.setText("活动已结束");
                        tv_add_shopcart.setEnabled(false);
                        tv_add_shopcart.setBackgroundResource(R.drawable.shape_round_unclick_btn);
                        count_down.setVisibility(View.GONE);
                    } else
                        cv_countdownView.start(Integer.parseInt(String.valueOf(paramsJson.get("limitSeconds"))) * 1000L - second);
                } else {
                    tv_add_shopcart.setText("活动已结束");
                    tv_add_shopcart.setEnabled(false);
                    tv_add_shopcart.setBackgroundResource(R.drawable.shape_round_unclick_btn);
                    count_down.setVisibility(View.GONE);
                }
            }

            tv_sell_1.setText("起订量：");
            tv_sell_4.setText("限购数：");

            tv_sell_2.setText(paramsJson.get("startPurchaseAmount") + bean.getDetail().getUnit());
            tv_sell_5.setText(paramsJson.get("limitPurchase") + "");
            tv_sell_3.setText("市场价参考价：" + bean.getDetail().getOriginalPrice());
            tv_sell_9.setText("品牌：" + bean.getDetail().getBrand());
            tv_sell_10.setText("规格：" + bean.getDetail().getSpecifications());
            tv_sell_11.setText("单位：" + bean.getDetail().getUnit());
        } else {
            // Every type other than 2 and 3 hides the bottom bar and fills the tv1 to tv3 rows
            // instead; commit_tv is its buy button.
            ll_buttom.setVisibility(View.GONE);
            tv1.setText("品牌：" + bean.getDetail().getBrand());
            tv1_1.setText("规格：" + bean.getDetail().getSpecifications());
            tv2.setText("秒杀价：￥" + bean.getDetail().getOriginalPrice() + "/" + bean.getDetail().getUnit());

            // isStart 3 disables the button as ended and 1 disables it as not yet started; any
            // other value leaves it enabled.
            if (mData.getDetail().getIsStart() == 3) {
                commit_tv.setBackgroundResource(R.drawable.shape_round_unclick_btn);
                commit_tv.setText("活动已结束");
                commit_tv.setEnabled(false);
            } else if (mData.getDetail().getIsStart() == 1) {
                commit_tv.setBackgroundResource(R.drawable.shape_round_unclick_btn);
                commit_tv.setText("活动未开始，敬请期待");
                commit_tv.setEnabled(false);
            }

            // For each listed type the minimum order is shown with its unit, and a purchase limit
            // of "0" is shown as unlimited.
            if (bean.getDetail().getActivityType() == 1) {
                tv2_1.setText("起订量：" + paramsJson.get("startPurchaseAmount") + bean.getDetail().getUnit());
                if (String.valueOf(paramsJson.get("limitPurchase")).equals("0")) {
                    tv3.setText("限购数量：不限");
                } else
                    tv3.setText("限购数量：" + paramsJson.get("limitPurchase"));
            } else if (bean.getDetail().getActivityType() == 2) {
                tv2_1.setText("起订量：" + paramsJson.get("startPurchaseAmount") + bean.getDetail().getUnit());
                if (String.valueOf(paramsJson.get("limitPurchase")).equals("0")) {
                    tv3.setText("限购数量：不限");
                } else
                    tv3.setText("限购数量：" + paramsJson.get("limitPurchase"));
            } else if (bean.getDetail().getActivityType() == 3) {
                tv2_1.setText("起订量：" + paramsJson.get("startPurchaseAmount") + bean.getDetail().getUnit());
                if (String.valueOf(paramsJson.get("limitPurchase")).equals("0")) {
                    tv3.setText("限购数量：不限");
                } else
                    tv3.setText("限购数量：" + paramsJson.get("limitPurchase"));
            } else if (bean.getDetail().getActivityType() == 4) {
                tv2_1.setText("起订量：" + paramsJson.get("startPurchaseAmount") + bean.getDetail().getUnit());
                if (String.valueOf(paramsJson.get("limitPurchase")).equals("0")) {
                    tv3.setText("限购数量：不限");
                } else
                    tv3.setText("限购数量：" + paramsJson.get("limitPurchase"));
            }
            // A missing ladderPrice reads as "null" and hides both labels. Otherwise a value such
            // as "10:5" with unit "kg" shows "10kg起￥/5kg", and a value without a colon leaves the
            // text unchanged.
            if (String.valueOf(paramsJson.get("ladderPrice")).equals("null")) {
                label1.setVisibility(View.GONE);
                pintuan_tv.setVisibility(View.GONE);
            } else {
                String[] sp = String.valueOf(paramsJson.get("ladderPrice")).split(":");
                if (sp.length > 1) {
                    pintuan_tv.setText(sp[0] + bean.getDetail().getUnit() + "起￥/" + sp[1] + bean.getDetail().getUnit());
                }
            }
            canyu_tv.setText(bean.getDetail().getRemark());
            // A non-null orderResult shows the result tab. If that list is empty, the no-data text
            // is shown instead of the list.
            if (mData.getOrderResult() != null) {

                pintuan_ll.setVisibility(View.GONE);
                rb3.setVisibility(View.VISIBLE);
                ResultList.clear();
                ResultList.addAll(mData.getOrderResult());
                resultListAdapter = new WebGoodJoinListAdapter(ResultList);

                if (ResultList.size() != 0) {
                    get_price_list.setLayoutManager(new LinearLayoutManager(this));
                    get_price_list.setAdapter(resultListAdapter);
                } else {
                    no_get_price_data.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    @Override
    public void onLoadPaySuccessOrderInfoSuccess(boolean pullToRefresh, PaySuccessOrderInfoBean paySuccessOrderInfo) {
    }

    /**
     * Asks the presenter for this item's participants under the given activity type; the answer
     * arrives in onLoadJoinPerson.
     */
    private void getJoinData(int id) {
        HashMap<String, Object> joinParams = new HashMap<String, Object>();
        joinParams.put("goodsId", goodsId);
        joinParams.put("activityType", id);
        goodDetailPresenter.onLoadPersonDetail(false, joinParams);
    }

    /**
     * Builds a fresh dialog on each call and overwrites the field, so the lambdas dismiss the
     * current dialog.
     */
    private void ShowPriceDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_price, null, false);
        dialog = new AlertDialog.Builder(this)
                .setCancelable(true)
                .setView(view)
                .create();
        TextView beta_title = (TextView) view.findViewById(R.id.beta_title);
        EditText editText = (EditText) view.findViewById(R.id.et_price);
        TextView beta_confirm_button = (TextView) view.findViewById(R.id.beta_confirm_button);
        beta_title.setText("请输入拍卖价");
        beta_confirm_button.setText("确定");
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Prefills one above the current price, so "120" becomes "121.0". The text must parse as a
        // double, or parseDouble throws NumberFormatException.
        editText.setText( (Double.parseDouble(tv_sell_5.getText().toString()) + 1) + "");

        view.findViewById(R.id.beta_cancel_button).setOnClickListener(view1 -> {
            EmoticonsKeyboardUtils.closeSoftKeyboard(ShopWebDetailActivity.this);
            dialog.dismiss();
        });

        view.findViewById(R.id.beta_confirm_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed input becomes priceNow, which commodityOnClick later sends as
                // offerPrice.
                priceNow = editText.getText().toString().trim();
                EmoticonsKeyboardUtils.closeSoftKeyboard(ShopWebDetailActivity.this);
                dialog.dismiss();
                selectPayWayPop.tab1OnClick(view, 1, "1");
            }
        });
        // -2 is WRAP_CONTENT for both width and height.
        dialog.getWindow().setLayout(-2, -2);
        dialog.show();
    }

    @Override
    public void ongetOrderPay(boolean pullToRefresh, OrderPayBean.DataBean paySuccessOrderInfo) {
        // PayType, set in commodityOnClick before the request, selects the SDK. The order number
        // is saved for the later result query.
        hideProgress();
        OrderNum = paySuccessOrderInfo.getOrderNum();

        if (PayType == 1) {
            onWechatPay(paySuccessOrderInfo);
        } else {
            Aplay(paySuccessOrderInfo);
        }
    }

    /**
     * Delivered on the main thread for WeChat results. errorCode 0 means success and triggers the
     * order result query with the saved order number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayResultEvent(WXPayResultEvent wxPayResultEvent) {
        Log.e("test", "onWXPayResultEvent: " + wxPayResultEvent.getErrorCode());
        if (wxPayResultEvent.getErrorCode() == 0) {
            Global.showToast("支付成功！");
            getOrderPayResult(OrderNum);
        } else {
            Global.showToast("支付失败！");
        }
    }

    @Override
    public void onLoadJoinPerson(boolean pullToRefresh, WebJoinPersonBean.DataBeanX bean) {
        // Both lists are refilled from the same data: five participants put all five in joinList
        // and the first three in SalseList.
        joinList.clear();
        SalseList.clear();

        if (bean.getData().size() >= 3) {
            for (int i = 0; i < 3; i++) {
                SalseList.add(bean.getData().get(i));
            }
        } else {
            SalseList.addAll(bean.getData());
        }

        joinList.addAll(bean.getData());

        // Adapters are built once, on the first response. Later responses only notify them,
        // because they keep the same list instances.
        if (joinListAdapter != null && salseInfoAdapter != null) {
            joinListAdapter.notifyDataSetChanged();
            salseInfoAdapter.notifyDataSetChanged();
        } else {
            joinListAdapter = new WebGoodJoinListAdapter(joinList);
            salseInfoAdapter = new WebSalseInfoAdapter(SalseList, mData.getDetail().getActivityType());
            sales_list.setLayoutManager(new LinearLayoutManager(this));
            sales_list.setAdapter(salseInfoAdapter);
            sales_list.setNestedScrollingEnabled(false);
            join_list.setLayoutManager(new LinearLayoutManager(this));
            join_list.setAdapter(joinListAdapter);
            join_list.setNestedScrollingEnabled(false);
        }
        // An empty response hides join_list and shows the no-data text.
        if (bean.getData().size() == 0) {
            join_list.setVisibility(View.GONE);
            no_data.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onError(String message) {
        hideProgress();
        // A message equal to "详情页" marks a failed detail load and shows a page-level error; any
        // other message appears as a toast.
        if (message.equals("详情页")) {
            showErrorMsg("详情信息获取失败", false);
        } else {
            showToast(message);
        }
    }

    /**
     * Posts the item id and writes the highest offer into tv_sell_5. Errors are ignored, so the
     * shown price stays unchanged. Called once for auctions, then repeatedly by rxTimer.
     */
    private void getNowPrice() {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", mData.getDetail().getId());

        NetworkUtils.getInstance(Global.getContext()).executePostAll("activitygoodsorder/getCurrentLadderPrice.json", params, new ResponseCallBack<SalseNowPriceBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSuccess(SalseNowPriceBean response) {
                tv_sell_5.setText(String.valueOf(response.getData().getMaxOfferPrice()));
            }
        });
    }


    /**
     * 按所选支付方式请求支付信息
     */
    @Override
    public void commodityOnClick(int type, int pos) {
        showProgress(false);
        Map<String, Object> params = new HashMap<>();
        params.put("objectType", "6");
        params.put("offerArea", tv_number.getNumber());//商品购买数量
        // Only auction items send a bid price.
        if (mData.getDetail().getActivityType() == 3) {
            params.put("offerPrice", priceNow);
        }

        params.put("goodsId", mData.getDetail().getId());
        params.put("token", SPUtils.getInstance(this).getString("token"));
        // Type 1 means WeChat and adds tradeType APP; any other value means Alipay. PayType is set
        // before the request so ongetOrderPay can pick the matching SDK.
        if (type == 1) {
            params.put("payType", "1");
            params.put("tradeType", "APP");
            PayType = 1;
            goodDetailPresenter.onGetPayMessage(false, params);
        } else {
            params.put("payType", "2");
            PayType = 2;
            goodDetailPresenter.onGetPayMessage(false, params);
        }

    }

    /**
     * Queries the order's result after a reported success. On success only the participant list is
     * reloaded; on failure the exception message is shown as a toast.
     */
    public void getOrderPayResult(String orderSum) {
        HashMap<String, Object> parames = new HashMap<>();


        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("orderNum", orderSum);

        NetworkUtils.getInstance(Global.getContext()).executePostAll("pay/getOrderResult.json", parames, new ResponseCallBack<PaySuccessOrderInfoBean>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }

            @Override
            public void onSuccess(PaySuccessOrderInfoBean response) {
                getJoinData(mData.getDetail().getActivityType());
            }
        });
    }

    /**
     * Interval timer that polls the auction price; created in initView and cancelled in onDestroy.
     */
    RxTimerUtil rxTimer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rxTimer != null) {
            rxTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Holds the activity through a WeakReference so a pending message does not keep a finished
     * activity alive. Handling is skipped once the activity has been collected.
     */
    private class MyHandler extends Handler {

        private final WeakReference<ShopWebDetailActivity> mActivity;

        public MyHandler(ShopWebDetailActivity activity) {
            mActivity = new WeakReference<ShopWebDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ShopWebDetailActivity mainActivity = mActivity.get();
            if (mainActivity != null) {
                // msg.obj is the map returned by payV2; only its resultStatus field decides
                // success.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();

                String resultStatus = payResult.getResultStatus();

                // resultStatus 为“9000”则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    Global.showToast("支付成功");
                    // On success the order result is queried with the saved order number, just as
                    // on the WeChat path.
                    getOrderPayResult(OrderNum);
                } else {
                    Global.showToast("支付失败");
                }
            }
        }
    }


}
