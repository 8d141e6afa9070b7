/*
 * Lets the user set a payment password. On load it fetches the user's details with the stored
 * token and puts the returned mobile number into a locked phone field. A tap on the code button
 * sends that mobile, encoded by AndroidDes3Util, to request an SMS code. The presenter answers
 * through the AccountPasswordView callbacks, and a successful SMS reply starts a 60-second
 * countdown on that button, driven by mHandler. sendAgainTime and isCodeRequested together gate
 * new code requests, and showErrorMsg clears the request flag. Submitting checks the four fields
 * in order and sends token, captcha and new password, after which the screen closes with
 * RESULT_OK.
 */
package com.pelsaro.cyc.view.me.activity.account;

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
import com.pelsaro.cyc.presenter.me.accountPassword.presenter.AccountPasswordPresenterImpl;
import com.pelsaro.cyc.utils.AndroidDes3Util;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;
import com.pelsaro.cyc.view.me.view.AccountPasswordView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.HashMap;

import javax.inject.Inject;

public class AccountPasswrodActivity extends BaseActivity implements AccountPasswordView {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_again_password)
    EditText etAgainPassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.v)
    View v;

    @Inject
    AccountPasswordPresenterImpl mAccountPasswordPresenter;

    /**
     * Runs the countdown steps that onSendSmsSuccess posts, on the thread that created the
     * activity; handleMessage adds nothing of its own, and onDestroy drops anything still queued.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    private UserDetailBean userDetailBean;

    /**
     * All four input fields share this watcher, so any edit rechecks every field: overlay v is
     * hidden only when none of them is empty and shows again as soon as one is cleared.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(etPhone.getText().toString()) && !TextUtils.isEmpty(etCode.getText
                    ().toString()) && !TextUtils.isEmpty(etPassword.getText().toString()) && !TextUtils
                    .isEmpty(etAgainPassword.getText().toString())) {
                v.setVisibility(View.GONE);
            } else {
                v.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Seconds left before another code may be requested; 60 means no countdown is running, and
     * during one the button shows 59 down to 1.
     */
    private int sendAgainTime = 60;
    /**
     * Set just before the SMS request goes out and cleared when the countdown ends or an error is
     * shown, so taps between the request and its reply are refused.
     */
    private boolean isCodeRequested;

    @Override
    public void loadData(boolean pullToRefresh) {
        loadUserDetail();
    }

    /**
     * Uses the token saved in SPUtils; the reply arrives in onUserDetailSuccess or showErrorMsg.
     */
    private void loadUserDetail() {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        mAccountPasswordPresenter.onUserDetail(false, parames);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_password;
    }

    @Override
    public void initInject() {
        // Injection must come first, because mAccountPasswordPresenter stays null until the
        // component fills it and the base class takes it as mPresenter.
        mActivityComponent.inject(this);
        mPresenter = mAccountPasswordPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("设置支付密码");
        tvCode.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        etPhone.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        etPassword.addTextChangedListener(textWatcher);
        etAgainPassword.addTextChangedListener(textWatcher);
        // Giving v a listener makes it clickable, so while it is visible it consumes taps instead
        // of letting them reach the views beneath it.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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
                // During a countdown the value is below 60, and while a request is pending
                // isCodeRequested is set, so repeated taps only get a toast until it is reset.
                if (sendAgainTime == 60 && !isCodeRequested) {
                    getVerticationCode();
                } else {
                    Global.showToast("请稍后！");
                }

                break;
            // The checks run in order and stop at the first failure: phone, code, password,
            // repeat, then whether the two passwords match; the request is sent only when all of
            // them pass.
            case R.id.tv_register:
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    Global.showToast("请输入电话号码！");
                } else if (TextUtils.isEmpty(etCode.getText().toString())) {
                    Global.showToast("请输入验证码！");
                } else if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    Global.showToast("请输入密码！");
                } else if (TextUtils.isEmpty(etAgainPassword.getText().toString())) {
                    Global.showToast("请再次输入验证码！");
                } else if (!etAgainPassword.getText().toString().equals(etPassword.getText().toString
                        ())) {
                    Global.showToast("两次密码不一致！");
                } else {
                    showProgress(false);
                    loadSet();
                }
                break;
        }
    }

    private void getVerticationCode() {

        // The number is trimmed, so one made only of spaces counts as empty.
        String mobile = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            Global.showToast("请输入手机号");
        } else {
            try {
                // If encoding throws, the flag below has not been set yet, so the button still
                // accepts taps.
                String encode = AndroidDes3Util.encode(mobile);

                showProgress(false);
                HashMap<String, Object> parames = new HashMap<>();
                parames.put("link", encode);
                isCodeRequested = true;
                mAccountPasswordPresenter.onSendSms(false, parames);
            } catch (Exception e) {
                e.printStackTrace();
                Global.showToast("获取验证码失败，请稍后再试！");
            }

        }

    }

    /**
     * Only the token identifies the user; the phone field is not sent, and the code and password
     * go exactly as typed, without trimming.
     */
    private void loadSet() {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("captcha", etCode.getText().toString());
        parames.put("newPassword", etPassword.getText().toString());
        mAccountPasswordPresenter.onAccountPassword(false, parames);
    }

    @Override
    public void onUserDetailSuccess(boolean pullToRefresh, UserDetailBean bean) {
        hideProgress();
        userDetailBean = bean;
        // The number comes from the server, and turning off both focus modes keeps the user from
        // editing it.
        etPhone.setText(bean.getData().getMobile());
        etPhone.setFocusable(false);
        etPhone.setFocusableInTouchMode(false);
    }

    @Override
    public void onAccountPasswordSuccess(boolean pullToRefresh, DataResultBean bean) {
        hideProgress();
        // The success toast appears only when data is "1", but the screen finishes with RESULT_OK
        // either way.
        if (bean.getData().equals("1")) {
            Global.showToast("设置成功！");
        }
        mHandler.removeMessages(0);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shows 60 on the button and posts a runnable that counts down once a second and reposts
     * itself. For example, after 1 s the button shows 59. After 60 s the counter reaches 0, so the
     * button text comes back, sendAgainTime returns to 60 and isCodeRequested is cleared, which
     * allows a new request.
     */
    @Override
    public void onSendSmsSuccess(boolean pullToRefresh,SendSmsBean bean) {
        try {
            hideProgress();
            Global.showToast(bean.getMessage());
            tvCode.setText(sendAgainTime + "");
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        sendAgainTime--;
                        if (sendAgainTime <= 0) {
                            tvCode.setText("获取验证码");
                            mHandler.removeMessages(0);
                            sendAgainTime = 60;
                            isCodeRequested = false;
                        } else {
                            tvCode.setText(sendAgainTime + "");
                            // Passing this reposts the same runnable, so one chain of posts drives
                            // the whole countdown.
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
        // Without this reset, a failed SMS request would leave the code button refusing taps;
        // sendAgainTime is left alone, so a running countdown carries on.
        isCodeRequested = false;
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, so the countdown runnable
        // cannot update views after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
