/*
 * Binds NoticeListBean.DataBean items to rows by giving the base RecyclerView adapter a holder
 * factory. The NoticeListHolder it creates, built on the item_notice layout, does the per-row
 * binding.
 */
package com.pelsaro.cyc.view.me.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.me.bean.NoticeListBean;
import com.pelsaro.cyc.view.me.holder.NoticeListHolder;

import java.util.List;

public class NoticeListAdapter extends BaseAdapterRV<NoticeListBean.DataBean> {

    public NoticeListAdapter(Context context, List<NoticeListBean.DataBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<NoticeListBean.DataBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        // Every view type gets the same holder and layout; the adapter and viewType are passed
        // through unchanged.
        return new NoticeListHolder(context, parent, this, viewType, R.layout.item_notice);
    }
}
