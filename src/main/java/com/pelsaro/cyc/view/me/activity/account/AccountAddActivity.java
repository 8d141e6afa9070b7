/*
 * Screen for adding, editing or deleting one withdrawal account. With no "data" extra it opens in
 * add mode with type 1 selected. With an AccountListBean.DataBean extra it shows that account
 * read-only with change and delete actions, and tv_change unlocks the fields and type rows. Clicks
 * go through onClick, which checks the input, builds a parameter map with the stored token and
 * hands it to the injected presenter. onAccountAddSuccess then shows the returned message, sets
 * RESULT_OK and closes the screen.
 */
package com.pelsaro.cyc.view.me.activity.account;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.accountAdd.presenter.AccountAddPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.me.bean.AccountListBean;
import com.pelsaro.cyc.view.me.view.AccountAddView;

import java.io.Serializable;
import java.util.HashMap;

import javax.inject.Inject;

public class AccountAddActivity extends BaseActivity implements AccountAddView {
    @Inject
    AccountAddPresenterImpl mAccountAddPresenter;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_change)
    RelativeLayout llChange;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(R.id.ll_card)
    LinearLayout llCard;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.ll_card_name)
    LinearLayout llCardName;
    @BindView(R.id.et_card_name)
    EditText etCardName;

    /**
     * Account type sent as "type": 1, 2 or 3, matching the llWx, llAlipay and llCard rows. Only 3
     * shows llCardName and requires a card name on submit.
     */
    int payType = 1;
    /**
     * Account being edited, taken from the "data" extra, and null in add mode. Whether it is set
     * decides if submit sends a change or an add, and whether delete does anything.
     */
    private AccountListBean.DataBean dataBean;
    /**
     * Gates the three type rows in onClick. It is false while an existing account is shown
     * read-only and true again after tv_change.
     */
    boolean canChange = true;

    @Override
    protected int getContentView() {
        return R.layout.activity_account_add;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // Must follow inject(), because before it mAccountAddPresenter is still null and
        // mPresenter would be set to null.
        mPresenter = mAccountAddPresenter;
    }

    /**
     * Sends the token from SPUtils, cardNum, the current payType and cardBelongs. The presenter
     * gets operation code 1; loadChangeData passes 2 and loadDeleteData passes 3.
     */
    private void loadSubmitData(boolean isRefresh, String cardNum,String cardBelongs) {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        parames.put("cardNum", cardNum);
        parames.put("type", payType);
        parames.put("cardBelongs", cardBelongs);
        mAccountAddPresenter.onAccountAddData(false, parames, 1);
    }

    /**
     * Same map as loadSubmitData plus the "id" of the account being changed, sent with operation
     * code 2.
     */
    private void loadChangeData(boolean isRefresh, String cardId, String cardNum,String cardBelongs) {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        parames.put("id", cardId);
        parames.put("cardNum", cardNum);
        parames.put("type", payType);
        parames.put("cardBelongs", cardBelongs);
        mAccountAddPresenter.onAccountAddData(false, parames, 2);
    }

    /**
     * Deletion sends only the token and the account id under the key "cardId", with operation code
     * 3.
     */
    private void loadDeleteData(boolean isRefresh, String cardId) {
        String token = SPUtils.getInstance(this).getString("token");
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", token);
        parames.put("cardId", cardId);
        mAccountAddPresenter.onAccountAddData(false, parames, 3);
    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    protected void initView() {


        // Null means add mode. Any other value is cast to AccountListBean.DataBean, so callers
        // must pass that type or the cast throws ClassCastException.
        Serializable data = getIntent().getSerializableExtra("data");
        if (data == null) {
            payType = 1;
            llChange.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.VISIBLE);
            setSelectIcon(ivWx, ivAlipay, ivCard);
        } else {
            // For an existing account both fields become non-focusable and the type rows stay
            // locked until tv_change is tapped.
            canChange = false;
            llChange.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.GONE);
            dataBean = (AccountListBean.DataBean) data;
            etAccount.setText(dataBean.getCardNum());
            etAccount.setFocusable(false);
            etAccount.setFocusableInTouchMode(false);
            etCardName.setText(dataBean.getCardBelongs());
            etCardName.setFocusable(false);
            etCardName.setFocusableInTouchMode(false);
            // The stored type picks the chosen icon and whether the card-name row shows. A type
            // outside 1 to 3 matches no case, so no icon is set here.
            payType = dataBean.getType();
            switch (dataBean.getType()) {
                case 1:
                    setSelectIcon(ivWx, ivAlipay, ivCard);
                    llCardName.setVisibility(View.GONE);
                    break;
                case 2:
                    setSelectIcon(ivAlipay, ivWx, ivCard);
                    llCardName.setVisibility(View.GONE);
                    break;
                case 3:
                    setSelectIcon(ivCard, ivAlipay, ivWx);
                    llCardName.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // These six views use the activity as their click listener, and their ids are the cases
        // handled in onClick.
        tvChange.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        llWx.setOnClickListener(this);
        llAlipay.setOnClickListener(this);
        llCard.setOnClickListener(this);
    }

    /**
     * Marks iv1 as chosen and the other two as unchosen, so callers pass the selected type's icon
     * first.
     */
    private void setSelectIcon(ImageView iv1, ImageView iv2, ImageView iv3) {
        iv1.setImageResource(R.drawable.icon_my_address_chosen);
        iv2.setImageResource(R.drawable.icon_my_address_unchose);
        iv3.setImageResource(R.drawable.icon_my_address_unchose);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.ll_wx:
                // Type rows ignore taps while an existing account is read-only.
                if (!canChange) return;
                payType = 1;
                setSelectIcon(ivWx, ivAlipay, ivCard);
                llCardName.setVisibility(View.GONE);
                // Non-card types accept free text, while the card type below switches the account
                // field to digits only.
                etAccount.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.ll_alipay:
                if (!canChange) return;
                payType = 2;
                setSelectIcon(ivAlipay, ivWx, ivCard);
                llCardName.setVisibility(View.GONE);
                etAccount.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.ll_card:
                if (!canChange) return;
                payType = 3;
                setSelectIcon(ivCard, ivAlipay, ivWx);
                llCardName.setVisibility(View.VISIBLE);
                etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case R.id.tv_submit:
                // The account number is required for every type; the card name is required only
                // for type 3, checked next.
                if (TextUtils.isEmpty(etAccount.getText().toString())) {
                    Global.showToast("请输入提现账户！");
                    return;
                }
                if (payType == 3 && TextUtils.isEmpty(etCardName.getText().toString())) {
                    Global.showToast("请输入银行卡归属！");
                    return;
                }
                // With a loaded account this is a change of its id, so id 42 is sent as "42";
                // otherwise a new account is added. etCardName's text is sent for every type, even
                // when its row is hidden.
                if (dataBean != null) {
                    showProgress(false);
                    loadChangeData(false, dataBean.getId() + "", etAccount.getText().toString(), etCardName.getText().toString());
                } else {
                    showProgress(false);
                    loadSubmitData(false, etAccount.getText().toString(), etCardName.getText().toString());
                }
                break;
            case R.id.tv_delete:
                // Delete acts only when an account was loaded from the extra.
                if (dataBean != null) {
                    showProgress(false);
                    loadDeleteData(false, dataBean.getId() + "");
                }
                break;
            case R.id.tv_change:
                // Unlocks editing: the type rows react again, the fields regain focus and submit
                // replaces the change row. dataBean stays set, so the next submit sends a change.
                canChange = true;
                llChange.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.VISIBLE);
                etAccount.setFocusableInTouchMode(true);
                etAccount.setFocusable(true);
                etCardName.setFocusableInTouchMode(true);
                etCardName.setFocusable(true);
                break;
        }
    }

    @Override
    public void onAccountAddSuccess(boolean isRefresh, String bean) {
        hideProgress();
        Global.showToast(bean);
        setResult(RESULT_OK);
        finish();
    }
}
