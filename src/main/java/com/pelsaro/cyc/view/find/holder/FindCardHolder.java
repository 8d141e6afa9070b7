/*
 * Binds the two card tiles of a row and turns each tap into an EventBus event, so this holder
 * never starts a screen itself. ButterKnife fills both fields in onFindViews, which has to run
 * before onRefreshView uses them. Each refresh sets both click listeners again and ignores the
 * bean and the position.
 */
package com.pelsaro.cyc.view.find.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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

    @BindView(R.id.ll_supply)
    LinearLayout llSupply;
    @BindView(R.id.ll_vip_map)
    LinearLayout llVipMap;

    public FindCardHolder(Context context, ViewGroup parent, BaseAdapterRV<FindCardBean> baseAdapterRV, int itemViewType, int layoutId) {
        super(context, parent, baseAdapterRV, itemViewType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(FindCardBean bean, int position) {
        // Listeners are replaced, not added, on each refresh, so a recycled row still posts one
        // event per tap.
        llSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted on the default bus; if no subscriber is registered, the tap has no
                // effect.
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
}
