/*
 * Lists saved addresses as MeAddressListBean.DataBean rows, each bound by a MeAddressHolder built
 * on item_me_address.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.MeAddressListBean;
import com.pelsaro.cyc.view.me.holder.MeAddressHolder;

import java.util.List;

public class MeAddressAdapter extends BaseAdapterRV<MeAddressListBean.DataBean> {

    public MeAddressAdapter(Context context, List<MeAddressListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<MeAddressListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // There is a single view type, and the holder gets this adapter, the context, the parent
        // and the forwarded view type.
        return new MeAddressHolder(context, parent, this, viewType, R.layout.item_me_address);
    }
}
