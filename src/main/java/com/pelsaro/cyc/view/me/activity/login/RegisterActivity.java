/*
 * Drives a phone-number sign-up screen that either creates a password account (intoType 0) or
 * registers a third-party login with a phone number (any other intoType, where 3 also fetches an
 * Alipay profile). initView reads the launch extras and wires the listeners, the shared
 * TextWatcher shows or hides the cover view as fields fill, and onClick validates input before
 * loadRegister builds the request for the injected presenter. Presenter callbacks carry the flow
 * on: a sent SMS starts a countdown on mHandler, and a successful registration stores the token
 * and requests user details. The details callback saves the user id and nickname, logs in to
 * JMessage, then finishes with RESULT_OK.
 */
package com.pelsaro.cyc.view.me.activity.login;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.register.presenter.RegisterPresenterImpl;
import com.pelsaro.cyc.utils.AndroidDes3Util;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.bean.AlipayUserInfoBean;
import com.pelsaro.cyc.view.me.bean.FindMobileBean;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.me.bean.ThreeLoginBean;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;
import com.pelsaro.cyc.view.me.event.LoginSuccessEvent;
import com.pelsaro.cyc.view.me.view.RegisterView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends BaseActivity implements RegisterView {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_passwrod)
    LinearLayout llPasswrod;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.et_again_password)
    EditText etAgainPassword;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    @BindView(R.id.input_invent)
    CheckBox input_invent;
    @BindView(R.id.ll_invite)
    LinearLayout ll_invite;
    @BindView(R.id.et_invite_code)
    EditText etInviteCode;

    /**
     * Launch mode from the "into" extra. 0 means password sign-up, any other value is sent as the
     * third-party "type", and 3 adds Alipay profile handling.
     */
    private int intoType;
    /**
     * The "id" extra. It is sent as the Alipay authCode when intoType is 3 and as oauthId for the
     * other third-party modes.
     */
    private String outhId;
    /**
     * Alipay open id from the "openId" extra, sent as oauthId in place of outhId when intoType is
     * 3.
     */
    private String alipayOpenId;
    /**
     * Set by onAlipayUserInfoSuccess. While it is still null, loadRegister leaves the nickname and
     * avatar out of the request.
     */
    private AlipayUserInfoBean.DataBean alipayUserBean;
    /**
     * Runs the SMS countdown runnable on the main thread, and onDestroy clears everything posted
     * to it.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    @Inject
    RegisterPresenterImpl mRegisterPresenter;
    /**
     * Seconds left before another code may be requested; 60 means no countdown is running.
     */
    private int sendAgainTime = 60;
    /**
     * Set before the SMS request goes out and cleared on error or when the countdown ends. A
     * second tap during the network call is therefore refused even though sendAgainTime is still
     * 60.
     */
    private boolean isCodeRequested;

    @Override
    protected int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Injection must fill mRegisterPresenter before it is handed to the base class as
        // mPresenter.
        mPresenter = mRegisterPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("注册账号");
        intoType = getIntent().getIntExtra("into", 0);
        outhId = getIntent().getStringExtra("id");
        tvCode.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        etPhone.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);
        etAgainPassword.addTextChangedListener(textWatcher);
        if (intoType == 0) {
            llPasswrod.setVisibility(View.VISIBLE);
        } else {
            llPasswrod.setVisibility(View.GONE);
            // The Alipay profile is requested as soon as the screen opens so that it can be
            // attached to the later registration.
            if (intoType == 3) {
                loadAlipayUserInfo();
                alipayOpenId = getIntent().getStringExtra("openId");
            }
        }
        // Swallows clicks while the register button is covered
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        llRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startWebViewActivity(RegisterActivity.this, "29", "用户使用协议");
            }
        });
    }

    @Override
    protected void initEvent() {
        // Hiding the invite row does not clear etInviteCode, so a code typed earlier is still sent
        // by loadRegister.
        input_invent.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            if (isCheck == true) {
                ll_invite.setVisibility(View.VISIBLE);
            } else {
                ll_invite.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_code:
                // A new code is allowed only when no countdown is running and no request is
                // pending.
                if (sendAgainTime == 60 && !isCodeRequested) {
                    getVerticationCode();
                } else {
                    Global.showToast("请稍后！");
                }
                break;
            case R.id.tv_register:
                // Checks run in order and stop at the first failure, and the three password checks
                // apply only when intoType is 0. For example, a third-party user with phone and
                // code filled goes straight to loadRegister.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    Global.showToast("请输入电话号码！");
                } else if (TextUtils.isEmpty(etCode.getText().toString())) {
                    Global.showToast("请输入验证码！");
                } else if (intoType == 0 && TextUtils.isEmpty(etPassword.getText().toString())) {
                    Global.showToast("请输入密码！");
                } else if (intoType == 0 && TextUtils.isEmpty(etAgainPassword.getText().toString())) {
                    Global.showToast("请再次输入密码！");
                } else if (intoType == 0 && !etAgainPassword.getText().toString().equals(etPassword.getText().toString())) {
                    Global.showToast("两次密码不一致！");
                } else {
                    showProgress(false);
                    loadRegister();
                }
                break;
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Recomputed from all watched fields on every edit, not just from the edited one. The
            // invite code is not watched, so it never affects the cover.
            boolean isFilled;
            if (intoType == 0) {
                isFilled = !TextUtils.isEmpty(etPhone.getText().toString()) &&
                        !TextUtils.isEmpty(etCode.getText().toString()) &&
                        !TextUtils.isEmpty(etPassword.getText().toString()) &&
                        !TextUtils.isEmpty(etAgainPassword.getText().toString());
            } else {
                isFilled = !TextUtils.isEmpty(etPhone.getText().toString()) &&
                        !TextUtils.isEmpty(etCode.getText().toString());
            }
            if (isFilled) {
                // Removing the cover lets taps reach the register button beneath it.
                v.setVisibility(View.GONE);
            } else {
                v.setVisibility(View.VISIBLE);
            }
        }
    };

    private void getVerticationCode() {
        String mobile = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            Global.showToast("请输入手机号");
        } else {
            try {
                // If encoding throws, isCodeRequested has not been set yet, so the user can tap
                // again.
                String encode = AndroidDes3Util.encode(mobile);
                showProgress(false);
                HashMap<String, Object> parames = new HashMap<>();
                parames.put("link", encode);
                isCodeRequested = true;
                mRegisterPresenter.onSendSms(false, parames);
            } catch (Exception e) {
                e.printStackTrace();
                Global.showToast("获取验证码失败，请稍后再试！");
            }
        }
    }

    private void loadFindMobile() {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("mobile", etPhone.getText().toString());
        mRegisterPresenter.onFindMobile(false, parames);
    }

    private void loadAlipayUserInfo() {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("authCode", outhId);
        mRegisterPresenter.onAlipayUserInfo(false, parames);
    }

    private void loadRegister() {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        // The code and the optional invite are common to both paths, and the rest depends on
        // intoType.
        parames.put("code", etCode.getText().toString());
        if (!TextUtils.isEmpty(etInviteCode.getText().toString())) {
            parames.put("invite", etInviteCode.getText().toString());
        }
        if (intoType == 0) {
            parames.put("mobile", etPhone.getText().toString().trim());
            parames.put("newPassword", etPassword.getText().toString());
            mRegisterPresenter.onRegister(false, parames);
        } else {
            if (intoType == 3 && null != alipayUserBean) {
                parames.put("oauthName", alipayUserBean.getAlipay_user_userinfo_share_response().getNick_name());
                parames.put("oauthFace", alipayUserBean.getAlipay_user_userinfo_share_response().getAvatar());
            }
            // The third-party path sends the plain trimmed phone as "link", unlike the encoded
            // value used for the SMS request.
            parames.put("link", etPhone.getText().toString().trim());
            // For example, intoType 3 sends alipayOpenId, while intoType 1 sends the "id" extra.
            parames.put("oauthId", intoType == 3 ? alipayOpenId : outhId);
            parames.put("type", intoType);
            mRegisterPresenter.onThreeRegister(false, parames);
        }
    }

    @Override
    public void onFindMobileSuccess(boolean pullToRefresh, FindMobileBean bean) {
        // Data 0 means the number is free, and registration proceeds. Data 1 means it is already
        // registered, and the flow stops with a toast. Other values do nothing.
        switch (bean.getData()) {
            case 0:
                loadRegister();
                break;
            case 1:
                hideProgress();
                Global.showToast("手机号码已注册！");
                break;
        }
    }

    @Override
    public void onAlipayUserInfoSuccess(boolean pullToRefresh, AlipayUserInfoBean bean) {
        alipayUserBean = bean.getData();
    }

    @Override
    public void onRegisterSuccess(boolean pullToRefresh, DataResultBean bean) {
        hideProgress();
        Global.showToast("注册成功！");
        // Saves the returned token, announces the login on the EventBus, then uses the same token
        // to request user details. The screen stays open until onUserDetailSuccess.
        SPUtils.getInstance(this).saveString("token", bean.getData());
        mHandler.removeMessages(0);
        EventBus.getDefault().post(new LoginSuccessEvent());
        loadUserDetail(false,bean.getData());

    }

    /**
     * pullToRefresh is ignored, and the request always goes out with false.
     */
    private void loadUserDetail(boolean pullToRefresh, String token){
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        mRegisterPresenter.onLoadUserDetail(false, parames);
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void onThreeRegisterSuccess(boolean pullToRefresh, ThreeLoginBean bean) {
        hideProgress();
        Global.showToast("注册成功！");
        // Same steps as onRegisterSuccess, but the token is nested inside the third-party result.
        SPUtils.getInstance(this).saveString("token", bean.getData().getToken());
        mHandler.removeMessages(0);
        EventBus.getDefault().post(new LoginSuccessEvent());
        loadUserDetail(false,bean.getData().getToken());
    }

    @Override
    public void onSendSmsSuccess(boolean pullToRefresh, SendSmsBean bean) {
        try {
            hideProgress();
            Global.showToast(bean.getMessage());
            // Shows 60 at once. Each tick below decrements first, so the label reads 59 after one
            // second.
            tvCode.setText("" + sendAgainTime);
            // Counts down once per second until the code can be requested again
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendAgainTime--;
                    // After 60 ticks the count reaches 0. The label is restored, and both
                    // sendAgainTime and isCodeRequested are reset so the button accepts a new
                    // request.
                    if (sendAgainTime <= 0) {
                        tvCode.setText("获取验证码");
                        mHandler.removeMessages(0);
                        sendAgainTime = 60;
                        isCodeRequested = false;
                    } else {
                        if (tvCode != null) {
                            tvCode.setText(sendAgainTime + "");
                        }
                        // Re-posts itself. The chain stops only on reaching zero or when onDestroy
                        // clears the handler.
                        mHandler.postDelayed(this, 1000);
                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        super.showErrorMsg(errorMsg, pullToRefresh);
        // Any presenter error clears the pending flag, so a failed SMS request can be retried. A
        // running countdown is not affected.
        isCodeRequested = false;
    }

    @Override
    protected void onDestroy() {
        // Drops the pending countdown runnable so it cannot touch views after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onUserDetailSuccess(boolean pullToRefresh, UserDetailBean bean) {
        hideProgress();
        SPUtils.getInstance(RegisterActivity.this).saveString("user_id", bean.getData().getId());
        SPUtils.getInstance(RegisterActivity.this).saveString("nickname", bean.getData().getNickName());

        // The IM account name is "CYC" followed by the server user id, with the password taken
        // from SPUtils.
        JMessageClient.login("CYC" + bean.getData().getId(), SPUtils.getInstance(mActivityComponent.getActivity()).getIMPassword(), new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                hideProgress();
                // Both outcomes return RESULT_OK and close the screen, so a failed IM login does
                // not undo the registration.
                if (0 == i) {
                    UserInfo userInfo = JMessageClient.getMyInfo();
                    userInfo.getAvatarFile();
                    userInfo.getUserName();
                    userInfo.getAppKey();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }
}
