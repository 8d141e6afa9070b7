/*
 * Sign-up form for one activity. initView reads the activity detail and any existing registration
 * from the Intent, then sets which fields can be edited and the button label from the detail's
 * status; the button handler picks one of three flows. A new paid sign-up asks the presenter for a
 * payment order, stores orderNum and sends a WeChat PayReq; a WXPayResultEvent with error code 0
 * then queries the order result with that orderNum. A new free sign-up calls signIn, and an
 * existing registration calls signInUpdata. The EventBus registration in onCreate and onDestroy is
 * what lets the payment result reach this screen.
 */
package com.pelsaro.cyc.view.find.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.find.activitySign.presenter.ActivitySignPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.find.bean.ActitvityUserSignBean;
import com.pelsaro.cyc.view.find.bean.ActivityDetailBean;
import com.pelsaro.cyc.view.find.bean.ActivitySignUpdateBean;
import com.pelsaro.cyc.view.find.view.ActivitySignView;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.me.event.WXPayResultEvent;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivitySignActivity extends BaseActivity implements ActivitySignView {

    @BindView(R.id.sign_in)
    TextView signIn;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_company)
    EditText etCompany;
    /**
     * Activity id taken from the detail bean and sent as activityId in every request.
     */
    private int id;
    private ActivityDetailBean detailBean;
    /**
     * Existing registration from the Intent; null or an empty contact user selects the new sign-up
     * paths, anything else the update path.
     */
    private ActitvityUserSignBean.DataBean data;
    /**
     * Set in onLoadActivitySignPayNumbSuccess and read by getOrderPayResult, so the pay-result
     * query depends on the order step having run first.
     */
    private String orderNum;
    @Inject
    ActivitySignPresenterImpl mActivityDetailPresenter;

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activity_sign;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mActivityDetailPresenter;
    }

    private IWXAPI mWxapi;
    @Override
    protected void initView() {
        setPagerTitle("活动报名");
        // The WeChat API object has to exist before onWechatPay calls sendReq, so it is created at
        // the start of initView.
        mWxapi = WXAPIFactory.createWXAPI(this, null);
        mWxapi.registerApp("YOUR_WECHAT_APP_ID");
        // The caller must put an ActivityDetailBean under "detail"; without it detailBean is null
        // and the next line fails.
        detailBean = (ActivityDetailBean) getIntent().getSerializableExtra("detail");
        id = detailBean.getData().getId();
        // The "data" extra is optional; null is handled the same as a registration with no contact
        // user.
        data = (ActitvityUserSignBean.DataBean) getIntent().getSerializableExtra("data");
        // Status 2 is the only case that leaves the three fields editable, and the only status the
        // click handler acts on. Statuses 1, 3 and 4 lock the fields and gray the button, and any
        // other value keeps the layout's defaults.
        switch (detailBean.getData().getStatus()) {
            case 1:
                etName.setFocusable(false);
                etName.setFocusableInTouchMode(false);
                etPhone.setFocusable(false);
                etPhone.setFocusableInTouchMode(false);
                etCompany.setFocusable(false);
                etCompany.setFocusableInTouchMode(false);
                signIn.setBackgroundResource(R.drawable.shape_round_gray_btn);
                signIn.setText("活动未发布");
                break;
            case 2:
                etName.setFocusable(true);
                etName.setFocusableInTouchMode(true);
                etPhone.setFocusable(true);
                etPhone.setFocusableInTouchMode(true);
                etCompany.setFocusable(true);
                etCompany.setFocusableInTouchMode(true);
                // New registration: a price above zero is appended to the pay label as returned,
                // for example 30.0 shows as ¥30.0; zero or below shows the free label.
                if (data == null || TextUtils.isEmpty(data.getContactUser())) {
                    if (detailBean.getData().getPrice() > 0.00) {
                        signIn.setText("报名支付：¥" + detailBean.getData().getPrice());
                    } else {
                        signIn.setText("免费报名");
                    }
                } else {
                    // Existing registration: the fields are prefilled so they can be edited, and
                    // the label switches to the update wording.
                    etName.setText(data.getContactUser());
                    etPhone.setText(data.getContactMobile());
                    etCompany.setText(data.getCompany());
                    signIn.setBackgroundResource(R.drawable.shape_round_gray_btn);
                    signIn.setText("修改信息");
                }
                // This runs after both branches of status 2, so the button ends with this
                // background whichever branch set a gray one before.
                signIn.setBackgroundResource(R.drawable.shape_round_post_btn);
                break;
            case 3:
                etName.setFocusable(false);
                etName.setFocusableInTouchMode(false);
                etPhone.setFocusable(false);
                etPhone.setFocusableInTouchMode(false);
                etCompany.setFocusable(false);
                etCompany.setFocusableInTouchMode(false);
                // For the later statuses a saved registration is still shown, but the fields stay
                // read-only.
                if (data == null || TextUtils.isEmpty(data.getContactUser())) {
                } else {
                    etName.setText(data.getContactUser());
                    etName.setFocusable(false);
                    etName.setFocusableInTouchMode(false);
                    etPhone.setText(data.getContactMobile());
                    etPhone.setFocusable(false);
                    etPhone.setFocusableInTouchMode(false);
                    etCompany.setText(data.getCompany());
                    etCompany.setFocusable(false);
                    etCompany.setFocusableInTouchMode(false);
                    signIn.setBackgroundResource(R.drawable.shape_round_gray_btn);
                }
                signIn.setBackgroundResource(R.drawable.shape_round_gray_btn);
                signIn.setText("报名结束");
                break;
            case 4:
                etName.setFocusable(false);
                etName.setFocusableInTouchMode(false);
                etPhone.setFocusable(false);
                etPhone.setFocusableInTouchMode(false);
                etCompany.setFocusable(false);
                etCompany.setFocusableInTouchMode(false);
                if (data == null || TextUtils.isEmpty(data.getContactUser())) {
                } else {
                    etName.setText(data.getContactUser());
                    etName.setFocusable(false);
                    etName.setFocusableInTouchMode(false);
                    etPhone.setText(data.getContactMobile());
                    etPhone.setFocusable(false);
                    etPhone.setFocusableInTouchMode(false);
                    etCompany.setText(data.getCompany());
                    etCompany.setFocusable(false);
                    etCompany.setFocusableInTouchMode(false);
                    signIn.setBackgroundResource(R.drawable.shape_round_gray_btn);
                }
                signIn.setBackgroundResource(R.drawable.shape_round_gray_btn);
                signIn.setText("活动结束");
                break;
        }
        signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same status and registration tests as in initView pick the flow. Neither
                // value changes after initView, so the chosen flow matches the label shown; other
                // statuses do nothing on click.
                if (detailBean.getData().getStatus() == 2 && (data == null || TextUtils.isEmpty(data.getContactUser()))) {
                    if (detailBean.getData().getPrice() > 0.00) {
                        // Name and phone are required and company is optional: the first empty
                        // required field gets a toast and no request is sent.
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            Global.showToast("请输入联系人姓名");
                        } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                            Global.showToast("请输入联系人电话");
                        } else {
                            showProgress(false);
                            HashMap<String, Object> parames = new HashMap<>();
                            parames.put("token", SPUtils.getInstance(ActivitySignActivity.this).getString("token"));
                            // Fixed values sent with every paid sign-up order request, next to the
                            // form fields and activityId.
                            parames.put("objectType", "2");
                            parames.put("payType", "1");
                            parames.put("activityId", id);
                            parames.put("user", etName.getText().toString());
                            parames.put("mobile", etPhone.getText().toString());
                            parames.put("company", etCompany.getText().toString());
                            parames.put("tradeType", "APP");

                            // This only creates the order; the response comes back in
                            // onLoadActivitySignPayNumbSuccess, which starts the WeChat payment.
                            mActivityDetailPresenter.onLoadActivityPayNum(false, parames);
                        }
                    } else {
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            Global.showToast("请输入联系人姓名");
                        } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                            Global.showToast("请输入联系人电话");
                        } else {
                            showProgress(false);
                            // The progress dialog shown here is hidden in
                            // onLoadActivitySignInSuccess.
                            signIn(etName.getText().toString(), etPhone.getText().toString(), etCompany.getText().toString());
                        }
                    }
                } else if (detailBean.getData().getStatus() == 2 && data != null && !TextUtils.isEmpty(data.getContactUser())) {
                    if (TextUtils.isEmpty(etName.getText().toString())) {
                        Global.showToast("请输入联系人姓名");
                    } else if (TextUtils.isEmpty(etPhone.getText().toString())) {
                        Global.showToast("请输入联系人电话");
                    } else {
                        showProgress(false);
                        // Editing an existing registration never goes through payment, whatever
                        // the price.
                        signInUpdata(etName.getText().toString(), etPhone.getText().toString(), etCompany.getText().toString());
                    }
                }
            }
        });
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onClick(View v, int id) {
    }

    @Override
    public void onLoadActivitySignInSuccess(boolean pullToRefresh, String bean) {
        hideProgress();
        Global.showToast(bean);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onLoadActivitySignPayNumbSuccess(boolean pullToRefresh, OrderPayBean bean) {
        hideProgress();
        // orderNum is kept here because the pay-result handler later reads it to query the order.
        orderNum = bean.getData().getOrderNum();
        onWechatPay(bean.getData());
    }

    @Override
    public void onLoadActivitySignMsgSuccess(boolean pullToRefresh, ActitvityUserSignBean bean) {

    }

    @Override
    public void onLoadActivitySignMsgUpload(boolean pullToRefresh, ActivitySignUpdateBean bean) {
        hideProgress();
        Global.showToast(bean.getMessage());
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 微信支付
     */
    private void onWechatPay(OrderPayBean.DataBean wxPay) {
        // Copies each field of the server's order into the PayReq unchanged, including the
        // server's sign, before handing it to the WeChat app.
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
     * 微信支付回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayResultEvent(WXPayResultEvent wxPayResultEvent) {
        Log.e("test", "onWXPayResultEvent: " + wxPayResultEvent.getErrorCode());
        // Error code 0 means success in the WeChat SDK; only then is the server asked for the
        // order status, while any other code just toasts a failure.
        if (wxPayResultEvent.getErrorCode() == 0) {
            getOrderPayResult();
        } else {
            Global.showToast("支付失败！");
        }
    }

    /**
     * 获取订单支付结果
     */
    public void getOrderPayResult() {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(ActivitySignActivity.this).getString("token"));
        parames.put("orderNum", orderNum);

        // The answer arrives in onLoadPaySuccessOrderInfoSuccess.
        mActivityDetailPresenter.onLoadPaySuccessOrderInfo(false, parames);
    }

    @Override
    public void onLoadPaySuccessOrderInfoSuccess(boolean pullToRefresh, PaySuccessOrderInfoBean paySuccessOrderInfo) {
        hideProgress();
        // Only a value of 1 returns RESULT_OK and closes the screen; any other value hides the
        // progress and leaves the form open.
        switch (paySuccessOrderInfo.getData()) {
            case 1:
                Global.showToast("支付成功");
                hideProgress();
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Free sign-up request, using the same keys as signInUpdata and answered by
     * onLoadActivitySignInSuccess.
     */
    private void signIn(String name, String phone, String company) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("activityId", id);
        parames.put("user", name);
        parames.put("mobile", phone);
        parames.put("company", company);

        mActivityDetailPresenter.onLoadActivitySignIn(false, parames);
    }

    /**
     * Update request for an existing registration, answered by onLoadActivitySignMsgUpload, which
     * also returns RESULT_OK.
     */
    private void signInUpdata(String name, String phone, String company) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("activityId", id);
        parames.put("user", name);
        parames.put("mobile", phone);
        parames.put("company", company);

        mActivityDetailPresenter.onLoadActivitySignMsgUpload(false, parames);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this registration onWXPayResultEvent is never called, so a paid sign-up could
        // not reach the order check.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
