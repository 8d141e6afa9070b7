/*
 * Lists supply and demand posts using SupplyDemandListBean.DataBean from the find package, each
 * bound by a MeSupplyDemandHolder on item_supply_demand.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;
import com.pelsaro.cyc.view.me.holder.MeSupplyDemandHolder;

import java.util.List;

public class MeSupplyDemandAdapter extends BaseAdapterRV<SupplyDemandListBean.DataBean> {

    public MeSupplyDemandAdapter(Context context, List<SupplyDemandListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<SupplyDemandListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // A single holder and layout serve every row, and viewType is only forwarded to the
        // holder.
        return new MeSupplyDemandHolder(context, parent, this, viewType, R.layout.item_supply_demand);
    }
}
