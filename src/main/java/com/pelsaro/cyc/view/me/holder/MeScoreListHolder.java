/*
 * Binds one record row: the goods name, a status text chosen from a numeric code, and the creation
 * time formatted by CreateTimeUtil with argument 7.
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
import com.pelsaro.cyc.view.me.bean.MeScoreListBean;

public class MeScoreListHolder extends BaseHolderRV<MeScoreListBean.DataBean> {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_change)
    TextView tvChange;

    public MeScoreListHolder(Context context, ViewGroup parent, BaseAdapterRV<MeScoreListBean.DataBean> adapterRV, int holderType, int itemResId) {
        super(context, parent, adapterRV, holderType, itemResId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(MeScoreListBean.DataBean bean, int position) {
        tvContent.setText(bean.getGoodName());
        // Code 1 maps to not reviewed, 2 to approved, 3 to rejected and 4 to shipped. There is no
        // default, so any other code sets no text on tvChange.
        switch (bean.getStatus()) {
            case 1:
                tvChange.setText("未审核");
                break;
            case 2:
                tvChange.setText("审核通过");
                break;
            case 3:
                tvChange.setText("审核不通过");
                break;
            case 4:
                tvChange.setText("已发货");
                break;
        }
        tvTime.setText(CreateTimeUtil.time(bean.getCreateTime(),7));
    }

}
