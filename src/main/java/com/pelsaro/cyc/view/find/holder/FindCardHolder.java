package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.FindCardBean;
import com.pelsaro.cyc.view.find.event.FindSupplyEvent;
import com.pelsaro.cyc.view.find.event.FindVipMapEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The two cards under the reminders: the supply list and the VIP map. Both need the location
 * permission, which the Find page asks for when it gets the card's event.
 */
public class FindCardHolder extends BaseHolderRV<FindCardBean> {

    View llSupply;
    View llVipMap;

    public FindCardHolder(Context context, ViewGroup parent, BaseAdapterRV<FindCardBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        llSupply = itemView.findViewById(R.id.ll_supply);
        llVipMap = itemView.findViewById(R.id.ll_vip_map);
        llSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new FindSupplyEvent());
            }
        });
        llVipMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new FindVipMapEvent());
            }
        });
    }

    @Override
    protected void onRefreshView(FindCardBean bean, int position) {
    }
}
