/*
 * Lists history entries as MeHistoryBean.DataBean rows through BaseAdapterRV, each bound by a
 * MeHistoryHolder on item_me_history.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.MeHistoryBean;
import com.pelsaro.cyc.view.me.holder.MeHistoryHolder;

import java.util.List;

public class MeHistoryAdapter extends BaseAdapterRV<MeHistoryBean.DataBean> {

    public MeHistoryAdapter(Context context, List<MeHistoryBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<MeHistoryBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // One holder type serves all rows, and viewType is forwarded but not used to choose.
        return new MeHistoryHolder(context, parent, this, viewType, R.layout.item_me_history);
    }
}
