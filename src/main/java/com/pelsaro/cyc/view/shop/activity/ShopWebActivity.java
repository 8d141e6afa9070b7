/*
 * Shows a web page in a WebView, taking its title, url, share path (JumpWX) and image url from the
 * launching Intent, and loads it with JavaScript, DOM storage and zoom enabled. Links to http(s)
 * urls that NetworkUtils.isServerUrl accepts stay in the view, and every other link is handed to
 * an ACTION_VIEW intent. Page scripts call jsCallAction with JSON that is parsed into payBean;
 * depending on its method name this opens a native screen, starts a share, or sends a WeChat pay
 * request. The pay outcome comes back as a WXPayResultEvent on EventBus, which triggers an
 * order-result request and, on success, calls the page's callBackMethod. Back handling walks the
 * WebView history first, and when into is 101 it also starts the main screen before finishing.
 */
package com.pelsaro.cyc.view.shop.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.ImageFactory;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.ShareUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.ShareDialog;
import com.pelsaro.cyc.view.me.bean.PayBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.me.event.WXPayResultEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered on EventBus from onCreate until onDestroy, so that pay results reach
 * onWXPayResultEvent only while the activity is alive.
 */
public class ShopWebActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_share)
    TextView tvShare;
    private String url;
    /**
     * Read only as a precondition in onClick: if the "images" extra is absent, the share button
     * does nothing.
     */
    private String ImageUrl;
    private String title;
    private IWXAPI mWxapi;
    /**
     * Comes from the "into" extra and defaults to 0; the value 101 makes every way of closing the
     * screen also call IntentUtils.startMain.
     */
    private int into = 0;
    /**
     * When the extra is null, the share button is hidden and sharing is blocked. onClick rewrites
     * this field in place, so a later share starts from the rewritten value.
     */
    private String JumpWX = "";
    private ShareUtils shareUtils;
    ShareDialog mDialog;
    /**
     * Holds the last message parsed by jsCallAction, whatever its method name, so that
     * getOrderPayResult can send its order number after the pay event arrives.
     */
    PayBean payBean;

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    protected void initEvent() {
        // Goes back one page in the WebView history and leaves the activity only when there is no
        // history left, the same rule that onKeyDown applies to the hardware back key.
        findViewById(R.id.btn_back).setOnClickListener(view -> {
            WebView webView = this.webView;
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            } else {
                onBackPressed();
                return;
            }
        });

        /**
         * 客服
         */
        findViewById(R.id.kefu).setOnClickListener(view -> {
            // A missing or empty stored token counts as logged out, so the login screen is opened
            // (with 1) instead of customer service.
            if (TextUtils.isEmpty(SPUtils.getInstance(this).getString("token"))) {
                IntentUtils.startLogin(this, 1);// 需要登录的情况
            } else {
                IntentUtils.startService(this);
            }

        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_tbs_web;
    }

    @Override
    public void initInject() {
    }

    /**
     * 弹出对话框
     */
    private void showPhotoDialog() {

        // The dialog is built once and reused. Its click listener is set again on every show,
        // after show() is called.
        if (mDialog == null) {

            mDialog = new ShareDialog(this, R.style.testDialog);

        }

        mDialog.show();

        mDialog.setOnClickListener(mOnDialogClickListener);

    }

    //dialog 点击事件
    View.OnClickListener mOnDialogClickListener = view -> {// 直接让url前截取

        // Cuts the query off the launch url before sharing. For "page?id=3&token=x", the split on
        // "?" gives "page". With no "?" but an "&", the part before the first "&" is kept. With
        // neither, splitUrl stays empty and the whole url is shared.
        String[] splitUrl = new String[]{};
        if (url.contains("?")) {
            splitUrl = url.split("\\?");// ? 在正则表达式中有特殊含义，需要转义
        } else if (url.contains("&")) {
            splitUrl = url.split("&");
        }
        String realUrl;
        if (splitUrl.length > 0) {
            realUrl = splitUrl[0];
        } else {
            realUrl = url;
        }
        // tv_wechat shares to a chat session and tv_circle shares to the timeline. Any other id
        // only closes the dialog. The title is used as both the share title and the description.
        switch (view.getId()) {
            case R.id.tv_wechat:
                shareUtils.shareUrlToWx(realUrl, title, title, SendMessageToWX.Req.WXSceneSession);
                break;
            case R.id.tv_circle:
                shareUtils.shareUrlToWx(realUrl, title, title, SendMessageToWX.Req.WXSceneTimeline);
                break;
            default:

                break;
        }
        mDialog.dismiss();
        mDialog.cancel();
    };

    @Override
    protected void initView() {
        // The share dialog listener calls url.contains, so this activity relies on the "url" extra
        // being present.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        JumpWX = getIntent().getStringExtra("JumpWX");
        ImageUrl = getIntent().getStringExtra("images");
        // Without a JumpWX extra the share button is hidden, since onClick refuses to share when
        // it is null.
        if (JumpWX == null) {
            tvShare.setVisibility(View.GONE);
        }
        into = getIntent().getIntExtra("into", 0);
        setPagerTitle(title);
        tvShare.setOnClickListener(this);
        shareUtils = new ShareUtils(this);
        init(url);
        // The app must be registered before onWechatPay can call sendReq. Each PayReq still
        // carries the appid that comes from the page's JSON.
        mWxapi = WXAPIFactory.createWXAPI(this, null);
        mWxapi.registerApp("WX_APP_ID_PLACEHOLDER");
        // The base back button closes the screen at once without walking the WebView history,
        // unlike btn_back. When into is 101 it starts the main screen first.
        mBtnBack.setOnClickListener(new View.OnClickListener() {//监听返回按钮
            @Override
            public void onClick(View view) {
                if (into == 101) {
                    IntentUtils.startMain(ShopWebActivity.this);
                }
                 finish();
            }
        });

    }

    /**
     * 返回按钮
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Also reached from btn_back and from the back key once the WebView has no history left.
        if (into == 101) {
            IntentUtils.startMain(this);
        }
        finish();
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_share:
                // All four launch values must be non-null, otherwise the click is ignored.
                if (title == null || url == null || ImageUrl == null || JumpWX == null)
                    break;
                // Uses the WebView's current url, which may differ from the launch url after
                // navigation. For "p?id=3&token=ab", the split on "&token" gives two parts, so a
                // JumpWX of "/x?url=old" becomes "/x?url=p?id=3". When the url contains no
                // "token", or ends with it (the trailing empty part is dropped, leaving length 1),
                // JumpWX is replaced by the webPage path plus the full current url. When there is
                // a token but JumpWX has no "url=", JumpWX is left unchanged.
                String[] Weburl = new String[]{};
                if(webView.getUrl().contains("&token")){
                    Weburl = webView.getUrl().split("&token");
                }else if(webView.getUrl().contains("token")){
                    Weburl = webView.getUrl().split("token");
                }
                if(Weburl.length>1){
                    if(JumpWX.contains("url=")) {
                       String[] JumpUrl= JumpWX.split("url=");
                       JumpWX=JumpUrl[0] +"url="+ Weburl[0];
                    }
                }else {
                    JumpWX="/pages/common/webPage?url="+webView.getUrl();
                 }
                // The share image is a capture of the WebView taken by captureWebViewVisibleSize.
                shareUtils.share(title, captureWebViewVisibleSize(webView), title, JumpWX);
                break;
        }
    }
    /**
     * Builds a bitmap as wide as the view and 300 × scale tall, then draws it in 300-pixel bands
     * from the bottom up: each pass scrolls to the top of the band and draws clipped to it. With
     * scale 2 the height is 600, giving bands at 300 and then 0. With scale 1.5 the height is 450,
     * giving bands at 150 and then 0, and the two bands overlap. The WebView is left scrolled to
     * 0. RGB_565 drops alpha, and a width or height of 0 makes createBitmap throw.
     */
    private Bitmap captureWebViewVisibleSize(WebView webView) {
        float scale = webView.getScale();
        int height = (int) (300.0F * scale);
        int width = (int) (webView.getWidth());
        int pH = 300;
        Bitmap bm = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bm);
        int top = height;
        while (top > 0) {
            if (top < pH) {
                top = 0;
            } else {
                top -= pH;
            }
            canvas.save();
            canvas.clipRect(0, top, width, top + pH);
            webView.scrollTo(0, top);
            webView.draw(canvas);
            canvas.restore();
        }
        return ImageFactory.compressImage(bm);
    }

    private void init(String url) {
        Log.e("test", "init");
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLoadsImagesAutomatically(true);
        // setMediaPlaybackRequiresUserGesture exists only from API 17. Setting it to false lets
        // page media start without a tap.
        if (Build.VERSION.SDK_INT >= 17) {
            mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        // 设置 webview chrome
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress indicator is shown for every value below 100 and hidden at 100.
                if (newProgress == 100) {
                    hideProgress();
                } else {
                    showProgress(false);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);

                // Once the page reports a non-empty title, it replaces the title taken from the
                // Intent.
                if (!TextUtils.isEmpty(s)) {
                    setPagerTitle(s);
                }
            }
        });

        // 设置 webview core
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false keeps only http(s) server urls inside this view. Other sites and
                // custom schemes go to ACTION_VIEW. If no activity can handle the url, the
                // exception is caught and nothing opens. Returning true stops the WebView from
                // loading the url itself.
                if ((url.startsWith("http:") || url.startsWith("https:")) && NetworkUtils.isServerUrl(url)) {
                    return false;
                }
                //处理非http或https开头的请求，及其他网站的页面（交给浏览器）
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView,
                                           SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }

        });
        webView.loadUrl(url);
        /**
         * 给h5容器添加js访问java代码的权限，h5通过 webviewJsInterface 调用带 @JavascriptInterface 注解的 public 方法；只给服务器自己的页面
         */
        if (NetworkUtils.isServerUrl(url)) {
            // Page scripts reach jsCallAction through this name. The bridge is attached only when
            // the launch url passes isServerUrl.
            webView.addJavascriptInterface(this, "webviewJsInterface");
        }
    }

    /**
     * 处理h5通过js调用的方法
     */
    @JavascriptInterface  // 必须，否则没有权限调用此java方法
    public void jsCallAction(String json) {
        // payBean is replaced on every call. String.valueOf turns a null method name into "null",
        // which matches no branch, so nothing happens.
        payBean = new Gson().fromJson(json, PayBean.class);
        if (String.valueOf(payBean.getMethodName()).equals("activitygoodsDetail")) {
            IntentUtils.startActivityGoodDetail(this, payBean.getActivitygoodsId());
        } else if (String.valueOf(payBean.getMethodName()).equals("NormalGoodsDetail")) {
            IntentUtils.startGoodDetail(this, payBean.getGoodsId());

        } else if (String.valueOf(payBean.getMethodName()).equals("WXPay")) {
            onWechatPay(payBean);
        } else if (String.valueOf(payBean.getMethodName()).equals("onlineGiftList")) {
            IntentUtils.startGetGift(this);
        } else if (String.valueOf(payBean.getMethodName()).equals("register")) {
            IntentUtils.startRegister(this);
        } else if (String.valueOf(payBean.getMethodName()).equals("share")) {
            // Shares an invite built from the stored user_id and the app logo.
            shareUtils.shareRes("邀请好友", SPUtils.getInstance(this).getString("user_id"), R.mipmap.app_logo, "邀请好友", 8);
        }
    }

    /**
     * Copies the seven signed fields from the page's JSON into a PayReq and hands it to the WX
     * API. The outcome reaches this activity later as a WXPayResultEvent.
     */
    private void onWechatPay(PayBean wechatPayBean) {
        PayReq request = new PayReq();
        request.appId = wechatPayBean.getAppid();
        request.nonceStr = wechatPayBean.getNoncestr();
        request.packageValue = wechatPayBean.getPackageX();
        request.partnerId = wechatPayBean.getPartnerid();
        request.prepayId = wechatPayBean.getPrepayid();
        request.timeStamp = wechatPayBean.getTimestamp();
        request.sign = wechatPayBean.getSign();
        mWxapi.sendReq(request);
    }

    /**
     * Runs on the main thread because it touches the WebView and shows a toast. The order-result
     * request is sent whatever the error code is. Only code 0 runs the page's global
     * callBackMethod through a javascript: url.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayResultEvent(WXPayResultEvent event) {
        getOrderPayResult();
        if (event.getErrorCode() == 0) {
            webView.loadUrl("javascript:callBackMethod()");
        } else {
            Global.showToast("支付失败！");
        }
    }

    public void getOrderPayResult() {
        // Does nothing until jsCallAction has set payBean. It posts the stored token together with
        // that message's orderNum.
        if (payBean != null) {
            HashMap<String, Object> parames = new HashMap<>();
            parames.put("token", SPUtils.getInstance(this).getString("token"));
            parames.put("orderNum", payBean.getOrderNum());
            NetworkUtils.getInstance(Global.getContext()).executePostAll("pay/getOrderResult.json", parames, new ResponseCallBack<PaySuccessOrderInfoBean>() {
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
                public void onSuccess(PaySuccessOrderInfoBean response) {
                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both back branches consume the key, so super only ever sees other keys.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. A subscriber left registered would stay reachable
        // from the default bus.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The WebView is torn down in order: stop loading, drop child views, detach the client so
        // no callback reaches the closing activity, stop cookie sync, destroy it, and clear the
        // field. Any Throwable is printed, and finally makes sure super.onDestroy always runs.
        try {
            if (webView != null) {
                webView.stopLoading();

                webView.removeAllViewsInLayout();
                webView.removeAllViews(); //避免内存泄漏

                webView.setWebViewClient(null);

                CookieSyncManager.getInstance().stopSync();
                webView.destroy();
                webView = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }
}
