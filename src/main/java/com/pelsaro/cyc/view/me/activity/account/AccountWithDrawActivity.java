/*
 * Runs the withdrawal screen. It loads the user's withdrawal accounts and shows the first one by
 * the last four digits of its number, and AccountWithDashTypePop can switch to another account
 * through commodityClick. When the list is empty or missing, it shows a toast and opens the
 * account list screen instead. Tapping post checks the amount and the selected cardId, then shows
 * a password overlay whose keys come from the inner MyAdapter grid and feed ItemPasswordLayout.
 * Once the password is complete, inputComplete sends the amount, password and cardId through the
 * presenter, and a successful reply closes the screen with RESULT_OK.
 */
package com.pelsaro.cyc.view.me.activity.account;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.presenter.me.account.presenter.AccountPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.ItemPasswordLayout;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.dialog.AccountWithDashTypePop;
import com.pelsaro.cyc.view.me.bean.AccountDataBean;
import com.pelsaro.cyc.view.me.bean.AccountListBean;
import com.pelsaro.cyc.view.me.view.AccountView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class AccountWithDrawActivity extends BaseActivity implements AccountView, AccountWithDashTypePop
        .AccountWithDashTypeListener {

    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.cancelTextView)
    TextView cancelTextView;
    @BindView(R.id.password_layout)
    ItemPasswordLayout passwordLayout;
    @BindView(R.id.password_layout_gridview)
    GridView passwordLayoutGridview;

    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.ll_input)
    RelativeLayout llInput;

    /**
     * Created once in initView, but it is given the accounts only in onAccountListSuccess.
     */
    private AccountWithDashTypePop accountWithDashTypePop;

    @Inject
    AccountPresenterImpl mAccountPresenter;
    private AccountDataBean.DataBean data;
    private MyAdapter mAdapter;
    /**
     * Keypad labels for a three-column grid: 1 to 9, then a blank cell at index 9, 0 at index 10
     * and the delete cell at index 11; the two nulls mark the cells that are not digits.
     */
    private String[] numbers = {"1", "2", "3", "4", "5", "6", "7", "8", "9", null, "0", null};

    private List<AccountListBean.DataBean> accountListBean;
    /**
     * Id of the chosen account, as text; it stays null until the list loads and the first entry is
     * picked, and while it is null the post tap will not open the keypad.
     */
    private String cardId;

    @Override
    public void loadData(boolean pullToRefresh) {
        showProgress(pullToRefresh);
        loadAccount();
    }

    private void loadAccount() {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        mAccountPresenter.onAccountList(false, parames);
    }

    /**
     * The "type" value is fixed at "1" here, and applyMoney is sent exactly as typed.
     */
    private void loadAccountWithDraw(String applyMoney, String inputPassword, String toCardId) {
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("type", "1");
        parames.put("applyMoney", applyMoney);
        parames.put("inputPassword", inputPassword);
        parames.put("toCardId", toCardId);
        mAccountPresenter.onAccountWithdraw(false, parames);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_account_with_draw;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        mPresenter = mAccountPresenter;
    }

    @Override
    protected void initView() {
        setPagerTitle("提现");
        showContentView();
        tvAccount.setOnClickListener(this);
        llWithdraw.setOnClickListener(this);
        tvPost.setOnClickListener(this);
        tvForgetPassword.setOnClickListener(this);

        accountWithDashTypePop = new AccountWithDashTypePop(this);
        cancelTextView.setOnClickListener(this);

        mAdapter = new MyAdapter(this);
        passwordLayoutGridview.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        //输入监听
        passwordLayout.setInputCompleteListener(new ItemPasswordLayout.InputCompleteListener() {
            @Override
            public void inputComplete() {
                showProgress(false);
                // The password has to be read before onAllDelete clears the entered digits; the
                // overlay then closes whether or not the request succeeds.
                loadAccountWithDraw(etNum.getText().toString(), passwordLayout.getStrPassword(), cardId);
                passwordLayout.onAllDelete();
                llInput.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_account:
                accountWithDashTypePop.tabOnClick(tvAccount);
                break;
            case R.id.tv_forget_password:
                IntentUtils.startAccoutPassword(this);
                break;
            case R.id.tv_post:
                // The amount must be non-empty and an account chosen before the password overlay
                // opens; either failure shows a toast and returns without opening it.
                if (TextUtils.isEmpty(etNum.getText().toString())) {
                    Global.showToast("提现金额不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(cardId)) {
                    Global.showToast("请选择提现账号！");
                    return;
                }
                llInput.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_password:
                IntentUtils.startAccoutPassword(this);
                break;
            case R.id.cancelTextView:
                llInput.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onAccountSuccess(boolean pullToRefresh, AccountDataBean bean) {

    }

    @Override
    public void onAccountListSuccess(boolean pullToRefresh, AccountListBean bean) {
        hideProgress();
        // A null or empty list sends the user off to set up an account; otherwise the first entry
        // becomes the default selection and supplies cardId.
        if (bean.getData() == null || bean.getData().size() <= 0) {
            Global.showToast("请先设置提现账户！");
            IntentUtils.startAccountList(this);
        } else {
            llWithdraw.setVisibility(View.VISIBLE);
            accountListBean = bean.getData();
            accountWithDashTypePop.initPopup(accountListBean);
            accountWithDashTypePop.setSupplyDemandTypeListener(this);
            AccountListBean.DataBean dataBean = accountListBean.get(0);
            String cardNum = dataBean.getCardNum();
            cardId = dataBean.getId() + "";
            String substring;
            // Shows at most the last four characters: "6222001234" gives "1234", while a shorter
            // number such as "12" is shown whole.
            if (cardNum.length() >= 4) {
                substring = cardNum.substring(dataBean.getCardNum().length() - 4, dataBean
                        .getCardNum().length());
            } else {
                substring = dataBean.getCardNum();
            }
            // Types 1, 2 and 3 each get their own label; any other type leaves tvAccount's text
            // unchanged.
            switch (dataBean.getType()) {
                case 1:
                    tvAccount.setText("微信账号-后四位号码：" + substring);
                    break;
                case 2:
                    tvAccount.setText("支付宝账号-后四位号码：" + substring);
                    break;
                case 3:
                    tvAccount.setText("银行卡账号-后四位号码：" + substring);
                    break;
            }

        }


    }

    @Override
    public void onAccountWithDrawSuccess(boolean pullToRefresh, String mDataResultBean) {
        hideProgress();
        Global.showToast(mDataResultBean);
        llInput.setVisibility(View.GONE);
        passwordLayout.onAllDelete();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void commodityClick(String name, int position) {

        tvAccount.setText(name);
        // The popup's positions run one higher than the list indices, so position 1 picks
        // accountListBean.get(0).
        cardId = accountListBean.get(position - 1).getId() + "";
    }

    /**
     * Keypad adapter with three view types: digit keys (0), the blank cell at index 9 (1) and the
     * delete cell at index 11 (2). Each getView call inflates a new view and does not reuse
     * convertView.
     */
    private class MyAdapter extends BaseAdapter {
        private Context context;

        public MyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return numbers.length;
        }

        @Override
        public String getItem(int position) {
            return position == 9 || position == 11 ? null : numbers[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Index 9 maps to type 1, index 11 to type 2 and every other index to type 0, which
            // matches the three branches in getView.
            return position == 9 || position == 11 ? position == 9 ? 1 : 2 : 0;
        }

        @Override
        public View getView(final int i, View convertView, ViewGroup parent) {
            View view = null;
            //获取item的类型
            int type = getItemViewType(i);
            switch (type) {
                case 0:
                    view = LayoutInflater.from(context).inflate(R.layout.item_gride, null);
                    TextView tv = (TextView) view.findViewById(R.id.btn_keys);
                    View viewRight = (View) view.findViewById(R.id.view_right);
                    View viewBottom = (View) view.findViewById(R.id.view_bottom);

                    // Hides dividers on the grid's outer edges: indices 2, 5 and 8 lose the right
                    // line, and index 10, the 0 key on the last row, loses its bottom line.
                    if ((i + 1) % 3 == 0 && i != 10) {
                        viewRight.setVisibility(View.INVISIBLE);
                    } else if (i == 10) {
                        viewBottom.setVisibility(View.INVISIBLE);
                    }

                    tv.setText(getItem(i));
                    // The listener captures i, so each key adds its own digit through setContent.
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            passwordLayout.setContent(getItem(i));
                        }
                    });
                    break;
                case 1:
                    view = LayoutInflater.from(context).inflate(R.layout.item_gride, null);
                    view.findViewById(R.id.view_right);
                    view.findViewById(R.id.view_bottom);
                    // The blank cell gets a dark background and no listener, so tapping it does
                    // nothing.
                    view.setBackgroundColor(context.getResources().getColor(R.color.line_dark));
                    break;
                case 2:
                    view = LayoutInflater.from(context).inflate(R.layout.item_gride_imge, null);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each tap on the delete cell removes one entered digit through
                            // onKeyDelete.
                            passwordLayout.onKeyDelete();
                        }
                    });
                    break;
            }
            return view;
        }
    }

}
