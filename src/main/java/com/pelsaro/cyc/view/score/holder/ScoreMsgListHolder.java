/*
 * Shows one credit-change record: its detail text, the change with its sign and a colour for the
 * direction, and the creation time formatted by CreateTimeUtil. Views are bound by ButterKnife in
 * onFindViews before any refresh.
 */
package com.pelsaro.cyc.view.score.holder;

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
import com.pelsaro.cyc.view.score.bean.ScoreMsgBean;

public class ScoreMsgListHolder extends BaseHolderRV<ScoreMsgBean.DataBean.DataListBean> {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public ScoreMsgListHolder(Context context, ViewGroup parent, BaseAdapterRV<ScoreMsgBean.DataBean.DataListBean> baseAdapter, int itemType, int layoutResId) {
        super(context, parent, baseAdapter, itemType, layoutResId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ScoreMsgBean.DataBean.DataListBean bean, int position) {
        tvContent.setText(bean.getDetail());
        // Zero counts as a decrease: 0 shows "0" in the reduce colour. -20 shows "-20", because
        // the minus comes from the number itself. 15 shows "+15" in red_txt.
        if (bean.getCredit() <= 0) {
            tvChange.setTextColor(context.getResources().getColor(R.color.reduce));
            tvChange.setText("" + bean.getCredit());
        } else {
            tvChange.setTextColor(context.getResources().getColor(R.color.red_txt));
            tvChange.setText("+" + bean.getCredit());
        }
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(), 7));


    }
}
