/*
 * Changes the account's phone number in two steps: request an SMS code for the typed number, then
 * submit number, code and stored token through the injected presenter. The presenter answers
 * through onSendSmsSuccess, which starts a 60-second countdown on the code button, or
 * onChangePhoneSuccess, which returns RESULT_OK and closes the screen. sendAgainTime and counting
 * together gate new code requests, and one text watcher on both inputs toggles the overlay view v.
 */
package com.pelsaro.cyc.view.me.activity;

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
import com.pelsaro.cyc.presenter.me.changePhone.presenter.ChangePhonePresenterImpl;
import com.pelsaro.cyc.utils.AndroidDes3Util;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.bean.SendSmsBean;
import com.pelsaro.cyc.view.me.view.ChangePhoneView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.HashMap;

import javax.inject.Inject;

/*
* 更换手机号
* */
public class ChangePhoneActivity extends BaseActivity implements ChangePhoneView {

    @Inject
    ChangePhonePresenterImpl mForgetPasswordPresenter;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.v)
    View v;

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // inject must run first; assigning before it would hand the base class a null presenter.
        mPresenter = mForgetPasswordPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("更换手机号码");
        tvCode.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        // textWatcher is a field set at construction, so it already exists when initView attaches
        // it to both inputs.
        etPhone.addTextChangedListener(textWatcher);
        etCode.addTextChangedListener(textWatcher);
        // Setting a listener, even an empty one, makes v clickable, so taps on it are consumed and
        // never reach views beneath it while it is visible.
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
                // Both checks are needed: counting blocks taps between sending the request and its
                // reply, while sendAgainTime is still 60, and sendAgainTime below 60 blocks taps
                // during the countdown itself.
                if (sendAgainTime == 60 && !counting) {
                    getVerticationCode();
                } else {
                    Global.showToast("请稍后！");
                }
                break;
            case R.id.tv_register:
                // Only emptiness is checked; the phone number is sent trimmed, as in
                // getVerticationCode.
                if (TextUtils.isEmpty(etPhone.getText().toString())) {
                    Global.showToast("请输入电话号码！");
                    break;
                }
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    Global.showToast("请输入验证码！");
                    break;
                }
                showProgress(false);
                loadChangePhone();
                break;
        }
    }


    private void getVerticationCode() {
        String mobile = etPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(mobile)) {
            try {
                // Only the encoded number is sent, under the key link; if encoding throws,
                // counting stays false and the button stays usable.
                String link = AndroidDes3Util.encode(mobile);
                showProgress(false);
                HashMap<String, Object> parames = new HashMap<>();
                parames.put("link", link);
                // Set before the request so a second tap is refused while it is in flight;
                // showErrorMsg or the end of the countdown clears it.
                counting = true;
                mForgetPasswordPresenter.onSendSms(false, parames);
            } catch (Exception e) {
                e.printStackTrace();
                Global.showToast("获取验证码失败，请稍后再试！");
            }
        } else {
            Global.showToast("请输入手机号");
        }
    }

    private void loadChangePhone() {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("mobile", etPhone.getText().toString().trim());
        parames.put("code", etCode.getText().toString());
        // The request carries the token read from SPUtils beside the trimmed number and the code
        // exactly as typed.
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        mForgetPasswordPresenter.onChangePhone(false, parames);
    }

    @Override
    public void onChangePhoneSuccess(boolean pullToRefresh, DataResultBean shopCategorySecondBean) {
        hideProgress();
        Global.showToast(shopCategorySecondBean.getMessage());
        mHandler.removeMessages(0);
        setResult(RESULT_OK);
        finish();
        finish();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, the
     * main thread, so the countdown runnables may update tvCode.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Seconds left in the countdown; exactly 60 means no countdown is running.
     */
    private int sendAgainTime = 60;
    /**
     * True from a code request until its countdown ends, so only one request and one chain run at
     * a time.
     */
    private boolean counting = false;
    @Override
    public void onSendSmsSuccess(boolean pullToRefresh, SendSmsBean sendSmsBean) {
        try {
            hideProgress();
            Global.showToast(sendSmsBean.getMessage());
            tvCode.setText(sendAgainTime + "");
            // Example: the label shows 60 at once, 59 after one second and so on; on the sixtieth
            // tick sendAgainTime hits 0, the label resets, sendAgainTime returns to 60 and
            // counting turns false, allowing a new request.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        sendAgainTime--;
                        if (sendAgainTime <= 0) {
                            tvCode.setText("获取验证码");
                            mHandler.removeMessages(0);
                            sendAgainTime = 60;
                            counting = false;
                        } else {
                            tvCode.setText(sendAgainTime + "");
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

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: a filled phone with an empty code shows v; only when both fields hold text
            // is v hidden.
            if (TextUtils.isEmpty(etPhone.getText().toString()) || TextUtils.isEmpty(etCode.getText().toString())) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        super.showErrorMsg(errorMsg, pullToRefresh);
        // Without this reset a failed code request would leave counting true with sendAgainTime at
        // 60, and the guard in onClick would refuse every later request.
        counting = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeMessages(0);
        }
    }
}
