/*
 * Lists collection entries as MeCollectionListBean.DataBean rows through BaseAdapterRV, each bound
 * by a MeCollectionHolder on item_me_collection.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.MeCollectionListBean;
import com.pelsaro.cyc.view.me.holder.MeCollectionHolder;

import java.util.List;

public class MeCollectionAdapter extends BaseAdapterRV<MeCollectionListBean.DataBean> {

    public MeCollectionAdapter(Context context, List<MeCollectionListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<MeCollectionListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // The same holder class and layout serve every position, and the view type is only passed
        // along to the holder.
        return new MeCollectionHolder(context, parent, this, viewType, R.layout.item_me_collection);
    }
}
