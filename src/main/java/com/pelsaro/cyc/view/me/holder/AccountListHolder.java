/*
 * Fills one RecyclerView row with a saved account. The label and background are picked by the
 * account type, and the card number is masked down to its last four characters. Tapping a row
 * passes that row's bean to IntentUtils.startAccountAdd.
 */
package com.pelsaro.cyc.view.me.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.AccountListBean;

public class AccountListHolder extends BaseHolderRV<AccountListBean.DataBean> {
    @BindView(R.id.account_type)
    TextView accountType;
    @BindView(R.id.account_numb)
    TextView accountNumb;
    @BindView(R.id.ll)
    LinearLayout ll;

    public AccountListHolder(Context context, ViewGroup parent, BaseAdapterRV<AccountListBean.DataBean> baseAdapterRV, int i, int layout) {
        super(context, parent, baseAdapterRV, i, layout);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onItemClick(View itemView, int position, AccountListBean.DataBean bean) {
        // context is cast to Activity, so the holder must be built with an Activity context. Any
        // other context throws ClassCastException here.
        IntentUtils.startAccountAdd((Activity) context, bean);
    }

    @Override
    protected void onRefreshView(AccountListBean.DataBean bean, int position) {
        // Types 1, 2 and 3 each set their own label and round background drawable. Any other type
        // sets neither.
        switch (bean.getType()) {
            case 1:
                accountType.setText("微信");
                ll.setBackgroundResource(R.drawable.shape_round_account_wx);
                break;
            case 2:
                accountType.setText("支付宝");
                ll.setBackgroundResource(R.drawable.shape_round_account_alipay);
                break;
            case 3:
                accountType.setText("银行卡");
                ll.setBackgroundResource(R.drawable.shape_round_account_card);
                break;
        }
        String cardNum = bean.getCardNum();
        // Only the last four characters are kept when the number has at least four. Example:
        // "6222021234567890" becomes "7890" and shows as "**** **** **** 7890". A three-character
        // number is shown whole after the mask.
        if (cardNum.length() >= 4) {
            cardNum = cardNum.substring(bean.getCardNum().length() - 4, bean.getCardNum().length());
        }
        accountNumb.setText("**** **** **** " + cardNum);
    }
}
