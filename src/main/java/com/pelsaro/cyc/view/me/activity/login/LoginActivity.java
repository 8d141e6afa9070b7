/*
 * Logs a user in by phone and password, by WeChat or by Alipay. All three end in the same step:
 * the token is saved, LoginSuccessEvent is posted, user details are loaded and the push
 * registration id is sent. The WeChat code arrives as a WXLoginCodeEvent over EventBus and is
 * exchanged for an openId. For Alipay, the server's auth info is run through AuthTask on a worker
 * thread, and the result comes back through handler, then becomes an auth code and then a user id.
 * Either id goes to loadIsOAuth, and the reply's pullToRefresh flag tells the providers apart:
 * true for WeChat, false for Alipay. An unbound id opens registration; a bound one calls
 * loadThreeLogin. onUserDetailSuccess stores the user id and nickname, signs into JMessage and
 * closes the screen.
 */
package com.pelsaro.cyc.view.me.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.alipay.sdk.app.AuthTask;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.login.presenter.LoginPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.bean.AlipayOauthBean;
import com.pelsaro.cyc.view.me.bean.AlipayUserInfoBean;
import com.pelsaro.cyc.view.me.bean.AuthResult;
import com.pelsaro.cyc.view.me.bean.IsOAuthIdBean;
import com.pelsaro.cyc.view.me.bean.ThreeLoginBean;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;
import com.pelsaro.cyc.view.me.bean.WxOpenIdBean;
import com.pelsaro.cyc.view.me.event.LoginSuccessEvent;
import com.pelsaro.cyc.view.me.event.WXLoginCodeEvent;
import com.pelsaro.cyc.view.me.view.LoginView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements LoginView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.forget_password)
    TextView forgetPassword;
    @BindView(R.id.ll_login)
    RelativeLayout llLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_wx_login)
    ImageView tvWxLogin;
    @BindView(R.id.tv_alipay_login)
    ImageView tvAlipayLogin;
    @Inject
    LoginPresenterImpl mLoginPresenter;
    /**
     * Message what-code that marks the Alipay auth result sent from the worker thread to handler.
     */
    private static final int FLAG_ALIPAY_LOGIN = 1021;
    /**
     * Launch mode from the "type" extra, 0 if absent. With 101, leaving by back also opens the
     * main screen; with 1, a completed login only finishes and does not open the main screen.
     */
    private int type;
    /**
     * Set by onLoadWXOpenId and read in onLoadIsOauthStatus.
     */
    private String wxOpenId;
    /**
     * Set by onAlipayUserInfoSuccess and used as the Alipay oauth id.
     */
    private String alipayUserId;
    /**
     * Alipay auth code set in handler; onLoadIsOauthStatus checks that it is non-empty before
     * opening Alipay registration.
     */
    private String authCode;

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mLoginPresenter;
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("type", 0);
        back.setOnClickListener(this);
        llLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        forgetPassword.setOnClickListener(this);
        tvWxLogin.setOnClickListener(this);
        tvAlipayLogin.setOnClickListener(this);

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_register:
                IntentUtils.startRegister(this);
                break;
            case R.id.forget_password:
                IntentUtils.startFindPassword(this);
                break;
            case R.id.ll_login:
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    Global.showToast("请输入电话号码！");
                    return;
                }

                if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    Global.showToast("请输入密码！");
                    return;
                }
                showProgress(false);
                // Phone and password are sent as typed, without trimming.
                loadLogin(false, etPhone.getText().toString(), etPassword.getText().toString());
                break;
            case R.id.tv_wx_login:
                loginToWeiXin();
                break;
            case R.id.tv_alipay_login:
                // The progress shown here is hidden in onLoadAlipayOauthSuccess, before the Alipay
                // auth screen opens.
                showProgress(false);
                loadAlipayOauth(false);
                break;
            case R.id.back:
                if (type == 101) {
                    IntentUtils.startMain(this);
                }
                finish();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (type == 101) {
            IntentUtils.startMain(this);
        }
        finish();
    }

    private void loadLogin(boolean pullToRefresh, String mobile, String password) {
        HashMap<String, Object> parames = new HashMap<String, Object>();
        parames.put("mobile", mobile);
        parames.put("password", password);
        mLoginPresenter.onLogin(false, parames);
    }

    private void loadAlipayOauth(boolean pullToRefresh) {
        HashMap<String, Object> parames = new HashMap<String, Object>();
        mLoginPresenter.onLoadAlipayOauth(false, parames);
    }

    private void loginToWeiXin() {
        // The app is registered before the installed check, and the SendAuth request asks for the
        // user-info scope. The reply is delivered elsewhere and returns here as a
        // WXLoginCodeEvent.
        final IWXAPI mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        mApi.registerApp("YOUR_WECHAT_APP_ID");
        if (mApi != null && mApi.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test_neng";
            mApi.sendReq(req);
        } else {
            Toast.makeText(this, "用户未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadWxOpenId(boolean pullToRefresh, String code) {
        HashMap<String, Object> parames = new HashMap<String, Object>();
        parames.put("code", code);
        // Type 2 is the WeChat type, the same code passed to loadIsOAuth and loadThreeLogin for
        // WeChat.
        parames.put("type", 2);
        mLoginPresenter.onWXOpenId(false, parames);
    }

    /**
     * 支付宝获取用户信息
     */
    private void loadAlipayUserInfo(String authCode) {
        HashMap<String, Object> parames = new HashMap<String, Object>();
        parames.put("authCode", authCode);
        mLoginPresenter.onAlipayUserInfo(false, parames);
    }

    private void loadIsOAuth(boolean pullToRefresh, String oauthId, int type) {
        HashMap<String, Object> parames = new HashMap<String, Object>();
        parames.put("oauthId", oauthId);
        // type is 2 for WeChat and 3 for Alipay; onLoadIsOauthStatus gets the pullToRefresh given
        // here back, which is how it knows the provider.
        parames.put("type", type);
        mLoginPresenter.onloadIsOAuth(pullToRefresh, parames);
    }

    private void loadThreeLogin(boolean pullToRefresh, String oauthId, int type) {
        HashMap<String, Object> parames = new HashMap<String, Object>();
        // The key is openId for both providers, including when it holds the Alipay user id.
        parames.put("openId", oauthId);
        parames.put("type", type);
        mLoginPresenter.onloadThreeLogin(pullToRefresh, parames);
    }

    @Override
    public void onLoginSuccess(boolean pullToRefresh, DataResultBean bean) {
        Global.showToast("登录成功！");
        // For password login, data is the token string itself; the third-party path takes it from
        // data.getToken().
        SPUtils.getInstance(this).saveString("token", bean.getData());
        EventBus.getDefault().post(new LoginSuccessEvent());
        // The user-detail and push-registration requests are both sent at once, so their replies
        // can come back in either order.
        loadUserDetail(pullToRefresh, bean.getData());
        RegisterJPush(bean.getData());

    }

    @Override
    public void onThreeLoginSuccess(boolean pullToRefresh, ThreeLoginBean bean) {
        Global.showToast("登录成功！");
        ThreeLoginBean.DataBean data = bean.getData();
        SPUtils.getInstance(this).saveString("token", data.getToken());
        EventBus.getDefault().post(new LoginSuccessEvent());
        loadUserDetail(pullToRefresh, data.getToken());
        RegisterJPush(data.getToken());
    }


    private void loadUserDetail(boolean pullToRefresh, String token) {
        HashMap<String, Object> parames = new HashMap<String, Object>();
        parames.put("token", token);
        mLoginPresenter.onLoadUserDetail(false, parames);
    }

    private void RegisterJPush(String token) {
        HashMap<String, Object> parames = new HashMap<String, Object>();
        parames.put("token", token);
        parames.put("type", "2");
        parames.put("registrationId", JPushInterface.getRegistrationID(getApplicationContext()));
        Log.e("registrationId", JPushInterface.getRegistrationID(getApplicationContext()));
        mLoginPresenter.onRegisterJpush(false, parames);
    }

    @Override
    public void onUserDetailSuccess(boolean pullToRefresh, UserDetailBean bean) {
        hideProgress();
        SPUtils.getInstance(this).saveString("user_id", bean.getData().getId());
        SPUtils.getInstance(this).saveString("nickname", bean.getData().getNickName());
        // The IM user name is "CYC" plus the server user id, and the IM password comes from
        // SPUtils.
        JMessageClient.login("CYC" + bean.getData().getId(), SPUtils.getInstance(mActivityComponent.getActivity()).getIMPassword(), new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                hideProgress();
                if (responseCode == 0) {
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    myInfo.getAvatarFile();
                    myInfo.getUserName();
                    myInfo.getAppKey();
                    Log.e("test success", "gotResult: ");
                    // Success and failure run the same navigation, so an IM login error is only
                    // logged and does not stop the app login.
                    if (type != 1) {
                        IntentUtils.startMain(LoginActivity.this);
                    }
                    finish();
                } else {
                    // 登录失败
                    Log.e("test error", "gotResult: " + responseCode + "  " + responseMessage);
                    if (type != 1) {
                        IntentUtils.startMain(LoginActivity.this);
                    }
                    finish();
                }

            }
        });
    }

    @Override
    public void onLoadAlipayOauthSuccess(boolean pullToRefresh, AlipayOauthBean bean) {
        hideProgress();
        getAuthResultFromAuthInfo(bean.getData());
    }

    /**
     * 判断用户是否授权用户
     */
    @Override
    public void onLoadIsOauthStatus(boolean pullToRefresh, IsOAuthIdBean bean) {
        hideProgress();
        int data = bean.getData();
        // data 0 means the id is not yet bound to an account and 1 means it is. Traced: for
        // WeChat, onLoadWXOpenId passes true, so wxOpenId and type 2 are used. For Alipay,
        // loadAlipayUserInfo passes false and onAlipayUserInfoSuccess passes it on, so
        // alipayUserId and type 3 are used.
        if (data == 0) {
            if (pullToRefresh && !TextUtils.isEmpty(wxOpenId)) {
                IntentUtils.startRegister(this, wxOpenId, 2);
            } else if (!pullToRefresh && !TextUtils.isEmpty(authCode)) {
                // Alipay registration gets both the auth code and the user id, but only authCode
                // is checked here.
                IntentUtils.startRegister(this, authCode, alipayUserId, 3);
            }
        } else if (data == 1) {
            showProgress(pullToRefresh);
            loadThreeLogin(pullToRefresh, pullToRefresh ? (wxOpenId) : (alipayUserId), pullToRefresh ? 2 : 3);
        }
    }

    @Override
    public void onLoadWXOpenId(boolean pullToRefresh, WxOpenIdBean bean) {
        wxOpenId = bean.getData();
        loadIsOAuth(true, bean.getData(), 2);

    }

    @Override
    public void onAlipayUserInfoSuccess(boolean pullToRefresh, AlipayUserInfoBean bean) {
        //支付宝信息成功
        alipayUserId = bean.getData().getAlipay_user_userinfo_share_response().getUser_id();
        // Passes on the flag from the request, which is false for the Alipay path, so
        // onLoadIsOauthStatus picks the Alipay branch.
        loadIsOAuth(pullToRefresh, alipayUserId, 3);

    }

    @Override
    public void onRegisterJpush(boolean pullToRefresh, String bean) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Closes login when a screen started with request code 1009 returns RESULT_OK; other codes
        // and results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1009:
                    finish();
                    break;
            }
        }
    }

    /**
     * 支付宝授权结果处理
     */
    Handler handler = new Handler(new Handler.Callback() {

        // Built in a field initializer, so handler belongs to the thread that creates the
        // activity, and it runs this callback there rather than on the auth worker thread.
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case FLAG_ALIPAY_LOGIN:
                    // msg.obj is the map returned by authV2 in getAuthResultFromAuthInfo, so the
                    // unchecked cast matches what is sent.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showProgress(false);
                        authCode = authResult.getAuthCode();
                        loadAlipayUserInfo(authCode);
                    } else {
                        // 其他状态值则为授权失败
                        if (TextUtils.isEmpty(authResult.getAuthCode())) {
                            Global.showToast("授权取消");
                        } else {
                            Global.showToast("授权失败");
                        }
                    }
                    break;
                default:
                    break;
            }
            // Returning false also lets Handler.handleMessage run, which by default does nothing.
            return false;
        }

    });


    /**
     * 使用服务端返回的authInfo发起支付宝授权
     */
    private void getAuthResultFromAuthInfo(final String alipay_sdk_auth_info) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(LoginActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(alipay_sdk_auth_info, true);
                // authV2 blocks until the user finishes in Alipay; its result is handed to handler
                // so the UI work runs on the handler's thread.
                Message msg = new Message();
                msg.what = FLAG_ALIPAY_LOGIN;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 在子线程中调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserTypeEvent(WXLoginCodeEvent mWXLoginCodeEvent) {
        // ThreadMode.MAIN delivers this on the main thread, so progress can be shown here
        // directly.
        showProgress(false);
        loadWxOpenId(false, mWXLoginCodeEvent.getCode());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing here lets the WeChat code reach onUserTypeEvent; onDestroy removes the
        // subscription.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
