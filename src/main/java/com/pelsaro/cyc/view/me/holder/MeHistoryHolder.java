/*
 * Binds one browsing-history goods row: cover, name, a selection marker, and a date header shown
 * only on rows flagged as first. A tap posts a MeHistorySelectEvent with the position and bean to
 * the default EventBus, and the subscriber handles selection.
 */
package com.pelsaro.cyc.view.me.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.MeHistoryBean;
import com.pelsaro.cyc.view.me.event.MeHistorySelectEvent;

import org.greenrobot.eventbus.EventBus;

public class MeHistoryHolder extends BaseHolderRV<MeHistoryBean.DataBean> {

    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;


    public MeHistoryHolder(Context context, ViewGroup parent, BaseAdapterRV<MeHistoryBean.DataBean> adapterRV, int holderType, int itemResId) {
        super(context, parent, adapterRV, holderType, itemResId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(final MeHistoryBean.DataBean bean, int position) {
        GlideUtils.loadImageIntoView(context, bean.getGoodsCover(), ivGood);
        tvGoodName.setText(bean.getGoodsName());
        // isChange controls whether the marker is visible and isSelect controls which icon it
        // shows. Setting both states every time stops a recycled holder from showing an older
        // row's marker.
        if(bean.isChange()) {
            ivChange.setVisibility(View.VISIBLE);
        }else {
            ivChange.setVisibility(View.GONE);
        }
        if(bean.isSelect()) {
            ivChange.setImageResource(R.drawable.icon_my_address_chosen);
        }else {
         ivChange.setImageResource(R.drawable.icon_my_address_unchose);
        }
        // Only beans flagged isFirst show the header, with getViewTime formatted by CreateTimeUtil
        // using argument 8; all other rows hide it with GONE.
        if(bean.isFirst()) {
            llTime.setVisibility(View.VISIBLE);
            tvTime.setText(CreateTimeUtil.time(bean.getViewTime(), 8));
        }else {
            llTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onItemClick(View v, int position,MeHistoryBean.DataBean bean) {
        EventBus.getDefault().post(new MeHistorySelectEvent(position,bean));
    }

}
