/*
 * Shows a typed list of SupplyDemandListBean.DataBean items, all in one row layout, with
 * createViewHolder as its only override.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;
import com.pelsaro.cyc.view.find.holder.SupplyDemandHolder;

import java.util.List;

public class SupplyDemandAdapter extends BaseAdapterRV<SupplyDemandListBean.DataBean>{
    public SupplyDemandAdapter(Context context, List<SupplyDemandListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<SupplyDemandListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // With no getItemViewType override, every position uses this holder, which receives this
        // adapter and the incoming viewType.
        return new SupplyDemandHolder(context,parent,this,viewType,R.layout.item_supply_demand);
    }
}
