/*
 * Shows GroupListBean entries, one per group, in a RecyclerView. The base adapter holds the list,
 * and createViewHolder ignores viewType, so every row is a ChaGroupListHolder inflated from the
 * item_group_item layout.
 */
package com.pelsaro.cyc.view.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.chat.bean.GroupListBean;
import com.pelsaro.cyc.view.chat.holder.ChaGroupListHolder;

import java.util.List;

public class ChatGroupListAdapter extends BaseAdapterRV<GroupListBean> {

    public ChatGroupListAdapter(Context context, List<GroupListBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<GroupListBean> createViewHolder(Context context, ViewGroup parent, int viewType) {

        return new ChaGroupListHolder(context, parent, this, viewType, R.layout.item_group_item);
    }
}
