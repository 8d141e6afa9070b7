/*
 * Fills one RecyclerView row with an account entry: its explanation, its creation time as
 * formatted by CreateTimeUtil, and its price. Views are bound once in onFindViews and refreshed
 * per bean in onRefreshView.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.AccountBudgetBean;

public class AccountBudgetHolder extends BaseHolderRV<AccountBudgetBean.DataBean> {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;

    public AccountBudgetHolder(Context context, ViewGroup parent, BaseAdapterRV<AccountBudgetBean.DataBean> dataBeanBaseAdapterRV, int i, int layout) {
        super(context, parent, dataBeanBaseAdapterRV, i, layout);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    /**
     * Tapping a row does nothing.
     */
    @Override
    protected void onItemClick(View itemView, int position, AccountBudgetBean.DataBean bean) {

    }

    @Override
    protected void onRefreshView(AccountBudgetBean.DataBean bean, int position) {
        tvContent.setText(bean.getExplains());
        // The second argument, 7, chooses the format CreateTimeUtil applies and is passed through
        // unchanged.
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(), 7));
        // Appending an empty string turns the price into text, so setText receives a CharSequence
        // whatever type getPrice returns.
        tvNum.setText(bean.getPrice()+"");
    }
}
