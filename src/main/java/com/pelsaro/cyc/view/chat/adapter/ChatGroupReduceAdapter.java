/*
 * Shows GroupReduceBean entries in a RecyclerView with a single kind of row. Every viewType gets a
 * ChatGroupReduceHolder inflated from item_chat_add_group, the same layout the chat add list uses
 * for its group and invitation rows.
 */
package com.pelsaro.cyc.view.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.chat.bean.GroupReduceBean;
import com.pelsaro.cyc.view.chat.holder.ChatGroupReduceHolder;

import java.util.List;

public class ChatGroupReduceAdapter extends BaseAdapterRV<GroupReduceBean> {

    public ChatGroupReduceAdapter(Context context, List<GroupReduceBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<GroupReduceBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ChatGroupReduceHolder(context, parent, this, viewType, R.layout.item_chat_add_group);
    }
}
