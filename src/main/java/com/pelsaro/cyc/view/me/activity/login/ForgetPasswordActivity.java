/*
 * Resets a forgotten password from a phone number, an SMS code and a new password typed twice,
 * sending each request through the injected presenter. One shared TextWatcher shows the view v
 * while any field is empty and hides it once all four have text. A code request encodes the
 * trimmed number with AndroidDes3Util and calls onSendSms. On success, a runnable reposted on
 * mHandler each second counts sendAgainTime down and then restores the button. isCodeRequested and
 * sendAgainTime together decide whether another code request is allowed, and showErrorMsg clears
 * the flag so a failed request can be retried.
 */
package com.pelsaro.cyc.view.me.activity.login;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.forgetPassword.presenter.ForgetPasswordPresenterImpl;
import com.pelsaro.cyc.utils.AndroidDes3Util;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.me.view.ForgetPasswordView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.HashMap;

import javax.inject.Inject;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_again_password)
    EditText etAgainPassword;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.v)
    View v;
    @Inject
    ForgetPasswordPresenterImpl mForgetPasswordPresenter;

    /**
     * Carries only the countdown runnables posted in onSendSmsSuccess; onDestroy clears them all.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };
    /**
     * Seconds left before another code may be requested; 60 means no countdown is running, and the
     * countdown puts it back to 60 when it reaches 0.
     */
    private int sendAgainTime = 60;
    /**
     * True from the moment onSendSms is called until the success or error reply arrives.
     */
    private boolean isCodeRequested;
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Reads all four fields, not just the edited one, so any edit in any field re-checks the
        // whole form.
        @Override
        public void afterTextChanged(Editable s) {
            // 所有输入框都有内容时隐藏遮挡提交按钮的视图
            if (!TextUtils.isEmpty(etPhone.getText().toString())
                    && !TextUtils.isEmpty(etCode.getText().toString())
                    && !TextUtils.isEmpty(etPassword.getText().toString())
                    && !TextUtils.isEmpty(etAgainPassword.getText().toString())
                    ) {
                v.setVisibility(View.GONE);
            } else {
                v.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Must come after inject, because mForgetPasswordPresenter is null until then.
        mPresenter = mForgetPasswordPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("找回密码");
        tvCode.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        etPhone.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);
        etAgainPassword.addTextChangedListener(textWatcher);
        // The empty listener makes v clickable, so while v is visible it takes taps that would
        // otherwise reach views beneath it.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_code:
                // The counter stays at 60 until onSendSmsSuccess starts the countdown, so taps
                // made before the reply arrives are held back by isCodeRequested.
                if (sendAgainTime == 60 && !isCodeRequested) {
                    getVerticationCode();
                } else {
                    Global.showToast("请稍后！");
                }
                break;
            case R.id.tv_register:
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    Global.showToast("请输入电话号码！");
                    return;
                }

                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    Global.showToast("请输入验证码！");
                    return;
                }

                if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    Global.showToast("请输入密码！");
                    return;
                }

                if (TextUtils.isEmpty(etAgainPassword.getText().toString())) {
                    Global.showToast("请再次输入密码！");
                    return;
                }

                // Compared exactly as typed, without trimming, so a trailing space makes the
                // passwords differ.
                if (!etAgainPassword.getText().toString().equals(etPassword.getText().toString())) {
                    Global.showToast("两次密码不一致！");
                    return;
                }
                showProgress(false);
                loadFindPassword();
                break;
        }
    }

    private void getVerticationCode() {
        // The number is trimmed here before encoding, and loadFindPassword trims it too.
        String mobile = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            Global.showToast("请输入手机号");
        } else {
            try {
                // Only the encoded number is sent, under the key link. If encode throws, the catch
                // runs before the progress is shown or the flag is set, so a later tap can try
                // again.
                String encode = AndroidDes3Util.encode(mobile);
                showProgress(false);
                HashMap<String, Object> parames = new HashMap<String, Object>();
                parames.put("link", encode);
                isCodeRequested = true;
                mForgetPasswordPresenter.onSendSms(false, parames);
            } catch (Exception e) {
                e.printStackTrace();

                Global.showToast("获取验证码失败，请稍后再试！");
            }
        }
    }

    private void loadFindPassword() {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<String, Object>();
        // Only the number is trimmed; the code and the new password are sent exactly as typed.
        parames.put("mobile", etPhone.getText().toString().trim());
        parames.put("code", etCode.getText().toString());
        parames.put("newPassword", etPassword.getText().toString());
        mForgetPasswordPresenter.onFindPassword(false, parames);
    }

    @Override
    public void onFindPasswordSuccess(boolean pullToRefresh, DataResultBean bean) {
        hideProgress();
        Global.showToast(bean.getMessage());
        mHandler.removeMessages(0);
        finish();

    }

    @Override
    public void onSendSmsSuccess(boolean pullToRefresh, SendSmsBean bean) {
        try {
            hideProgress();
            Global.showToast(bean.getMessage());
            // Traced: 60 is shown at once and the counter drops to 59. Each later tick shows the
            // counter and decrements it, so 1 is shown at the 59th second with the counter now 0.
            // The tick after that restores the label and resets the counter to 60.
            tvCode.setText("" + sendAgainTime);
            sendAgainTime--;
            // From here on, sendAgainTime below 60 blocks new requests in onClick until the
            // countdown resets it.
            isCodeRequested = false;
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (sendAgainTime <= 0) {
                            tvCode.setText("获取验证码");
                            mHandler.removeMessages(0);
                            sendAgainTime = 60;
                        } else {
                            tvCode.setText("" + sendAgainTime);
                            sendAgainTime--;
                            // Reposts this same runnable, so one chain of ticks runs until the
                            // counter reaches 0.
                            mHandler.postDelayed(this, 1000);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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
        // A failed request never starts the countdown, so sendAgainTime is still 60 and clearing
        // the flag lets the next tap ask again.
        isCodeRequested = false;
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending countdown tick so it cannot update tvCode after the activity is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
