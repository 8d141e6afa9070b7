/*
 * Lists followed supply entries as MeFollowSupplyBean.DataBean rows with a MeFollowSupplyHolder on
 * item_follow_supply, matching type 2 in MeFollowAdapter.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.MeFollowSupplyBean;
import com.pelsaro.cyc.view.me.holder.MeFollowSupplyHolder;

import java.util.List;

public class MeFollowSupplyAdapter extends BaseAdapterRV<MeFollowSupplyBean.DataBean> {

    public MeFollowSupplyAdapter(Context context, List<MeFollowSupplyBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<MeFollowSupplyBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every position uses this holder, and the forwarded viewType does not change the layout.
        return new MeFollowSupplyHolder(context, parent, this, viewType, R.layout.item_follow_supply);
    }
}
