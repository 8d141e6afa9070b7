/*
 * Shows the user's account figures and runs the withdrawal flow through an injected presenter,
 * which calls back into the AccountView methods below. Loading fetches the account summary, which
 * fills the balance, pending, quota, bond and fund fields. Tapping withdraw fetches the saved
 * payout accounts, preselects the first one and lets the popup change it. A completed payment
 * password then submits the typed amount, the password and the selected account id, and a
 * successful withdrawal reloads the summary. Every request sends the token stored in SPUtils, and
 * cardId is shared by the list, popup and password callbacks and must be set before a withdrawal
 * goes out.
 */
package com.pelsaro.cyc.view.me.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.account.presenter.AccountPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.AccountWithDashTypePop;
import com.pelsaro.cyc.view.me.bean.AccountDataBean;
import com.pelsaro.cyc.view.me.bean.AccountListBean;
import com.pelsaro.cyc.view.me.view.AccountView;
import com.pelsaro.cyc.widget.PayPsdInputView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MeAccountActivity extends BaseActivity implements AccountView, AccountWithDashTypePop.AccountWithDashTypeListener {


    /**
     * Assigned in initInject; all three requests below go through it.
     */
    @Inject
    AccountPresenterImpl mAccountPresenter;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_withdraw_ing)
    TextView tvWithdrawIng;
    @BindView(R.id.tv_withdraw_quota)
    TextView tvWithdrawQuota;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.ll_record)
    RelativeLayout llRecord;
    @BindView(R.id.iv_password)
    ImageView ivPassword;
    @BindView(R.id.ll_password)
    RelativeLayout llPassword;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.ll_vip)
    RelativeLayout llVip;
    @BindView(R.id.ll_account)
    RelativeLayout llAccount;
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.pay_psd_input)
    PayPsdInputView payPsdInput;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.tv_quan)
    TextView tvQuan;

    /**
     * Built once in initView; its entries are filled on each account list load, and a choice in it
     * calls commodityClick.
     */
    private AccountWithDashTypePop accountWithDashTypePop;

    /**
     * Payout accounts from the latest list load; commodityClick indexes into it, so it stays null
     * until a list has loaded.
     */
    private List<AccountListBean.DataBean> accountListBean;

    /**
     * Last account snapshot from onAccountSuccess; stays null if the response carried no data.
     */
    private AccountDataBean.DataBean data;
    /**
     * Id of the payout account a withdrawal goes to, kept as text; it is set from the first list
     * entry or a popup choice, and while it is empty the password callback refuses to submit.
     */
    private String cardId;

    /**
     * Shows progress as requested, then requests the account summary, whose reply arrives in
     * onAccountSuccess.
     */
    @Override
    public void loadData(boolean showProgress) {
        showProgress(showProgress);
        loadAccountData();
    }

    private void loadAccountData() {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(MeAccountActivity.this).getString("token"));
        mAccountPresenter.onAccountData(false, parames);
    }

    private void loadAccount() {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(MeAccountActivity.this).getString("token"));
        mAccountPresenter.onAccountList(false, parames);
    }

    /**
     * Sends a withdrawal with type fixed at "1", the amount exactly as typed, the entered password
     * and the chosen account id; the reply arrives in onAccountWithDrawSuccess.
     */
    private void loadAccountWithDraw(String money, String password, String card) {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(MeAccountActivity.this).getString("token"));
        parames.put("type", "1");
        parames.put("applyMoney", money);
        parames.put("inputPassword", password);
        parames.put("toCardId", card);
        mAccountPresenter.onAccountWithdraw(false, parames);
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_me_account;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Hands the injected presenter to the base class field; it must follow inject, or the base
        // class would receive null.
        mPresenter = mAccountPresenter ;
    }

    @Override
    protected void initView() {
        setPagerTitle("我的账户");

        showContentView();
        // The activity handles these clicks itself, and each view id is dispatched in onClick
        // below.
        tvWithdraw.setOnClickListener(this);
        llRecord.setOnClickListener(this);
        llPassword.setOnClickListener(this);
        llVip.setOnClickListener(this);
        llAccount.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvAccount.setOnClickListener(this);
        llWithdraw.setOnClickListener(this);
        tvForgetPassword.setOnClickListener(this);
        // Created once; its selection listener is attached only when an account list arrives.
        accountWithDashTypePop = new AccountWithDashTypePop(this);
    }

    @Override
    protected void initEvent() {
        //密码输入回调
        payPsdInput.setComparePassword(new PayPsdInputView.onPasswordListener() {
            @Override
            public void onDifference(String oldPsd, String newPsd) {

            }

            @Override
            public void onEqual(String psd) {

            }

            // Runs once the password boxes are full.
            @Override
            public void inputFinished(String inputPsd2) {

                // The boxes are cleared before the checks, so whether the checks pass or fail the
                // user types the password again for another attempt.
                payPsdInput.cleanPsd();
                // The amount is checked before the account, so with both missing only the amount
                // message appears.
                if (TextUtils.isEmpty(etNum.getText().toString())) {
                    Global.showToast("提现金额不能为空！");
                } else if (TextUtils.isEmpty(cardId)) {
                    Global.showToast("请选择提现账号！");
                } else {
                    loadAccountWithDraw(etNum.getText().toString(), inputPsd2, cardId);
                    // Closes the soft keyboard after the request is sent.
                    Global.hideInput(MeAccountActivity.this);
                }

            }
        });
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_account:
                // Hands the balance view to the popup; a choice comes back through commodityClick.
                accountWithDashTypePop.tabOnClick(tvMoney);
                break;
            case R.id.tv_forget_password:
                IntentUtils.startAccoutPassword(this);
                break;
            case R.id.ll_password:
                IntentUtils.startAccoutPassword(this);
                break;
            // Closing the panel also wipes any partly entered password.
            case R.id.iv_close:
                llWithdraw.setVisibility(View.GONE);
                payPsdInput.cleanPsd();
                break;
            case R.id.tv_withdraw:
                showProgress(false);
                // Withdrawal starts by loading the payout accounts, and the flow continues in
                // onAccountListSuccess.
                loadAccount();
                break;
            case R.id.ll_record:
                IntentUtils.startAccountBudget(this);
                break;
            case R.id.ll_account:
                IntentUtils.startAccountList(this);
                break;
            case R.id.ll_vip:
                IntentUtils.startVipApply(this);
                break;
            default:
                break;
        }
    }


    @Override
    public void onAccountSuccess(boolean showProgress, AccountDataBean mDataResultBean) {
        hideProgress();
        // A null data object leaves every field showing its previous text.
        if (mDataResultBean.getData() != null) {
            data = mDataResultBean.getData();
            // Available money is the balance minus the amount already applied for: a balance of
            // 500 with 120 pending gives 380.
            tvMoney.setText(data.getBalance() - data.getApplyMoney() + "");
            tvWithdrawIng.setText(data.getApplyMoney() + "");
            tvWithdrawQuota.setText(data.getTodayApplyLimit() + "");
            tvVip.setText(data.getBond() + "");
            tvQuan.setText(data.getProjectFunds()+"");
            // Only a hasPassword value of 1 sends the user to the password screen; any other value
            // stays here.
            if (data.getHasPassword() == 1) {
                Global.showToast("请设置支付密码！");
                IntentUtils.startAccoutPassword(this);
            }
        }
    }

    @Override
    public void onAccountListSuccess(boolean showProgress, AccountListBean mDataResultBean) {
        hideProgress();
        // A null or empty list routes the user to the account list screen instead.
        if (mDataResultBean.getData() != null && mDataResultBean.getData().size() > 0) {
            IntentUtils.startAccountWithDraw(this);
            accountListBean = mDataResultBean.getData();
            accountWithDashTypePop.initPopup(accountListBean);
            accountWithDashTypePop.setSupplyDemandTypeListener(this);
            // The first account is preselected, so cardId is set even if the user never opens the
            // chooser.
            AccountListBean.DataBean bean = accountListBean.get(0);
            String card = bean.getCardNum();
            cardId = bean.getId() + "";
            // Only the last four characters are shown: "6222021234" becomes "1234", while a
            // three-character number is shown whole.
            if (card.length() >= 4) {
                card = card.substring(bean.getCardNum().length() - 4, bean.getCardNum().length());
            } else {
                card = bean.getCardNum();
            }
            // Types 1, 2 and 3 pick the label; any other type leaves tvAccount unchanged, though
            // cardId has already been updated above.
            switch (bean.getType()) {
                case 1:
                    tvAccount.setText("微信账号-后四位号码：" + card);
                    break;
                case 2:
                    tvAccount.setText("支付宝账号-后四位号码：" + card);
                    break;
                case 3:
                    tvAccount.setText("银行卡账号-后四位号码：" + card);
                    break;
            }
        } else {
            Global.showToast("请先设置提现账户！");
            IntentUtils.startAccountList(this);
        }
    }

    @Override
    public void onAccountWithDrawSuccess(boolean showProgress, String mDataResultBean) {
        hideProgress();
        // Shows the server's message as is, hides the panel and reloads the figures so the balance
        // includes the new request.
        Global.showToast(mDataResultBean);
        llWithdraw.setVisibility(View.GONE);
        showProgress(false);
        loadAccountData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only request code 1006 with RESULT_OK triggers a reload; any other result is
                // ignored.
                case 1006://刷新账户数据
                    showProgress(false);
                    loadAccountData();
                    break;
            }
        }
    }

    @Override
    public void commodityClick(String string, int position) {
        tvAccount.setText(string);
        // Position is offset by one, so position 1 maps to the first account in the list.
        cardId = accountListBean.get(position - 1).getId() + "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking up their ids in the activity's views.
        ButterKnife.bind(this);

    }

}
