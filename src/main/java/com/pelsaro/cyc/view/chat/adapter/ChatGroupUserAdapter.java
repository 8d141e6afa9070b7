/*
 * Lists GroupUserBean entries in a RecyclerView with one kind of row. The base adapter owns the
 * list, and createViewHolder always returns a ChatGroupUserHolder on the item_chat_group_user
 * layout, whatever viewType it receives.
 */
package com.pelsaro.cyc.view.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.chat.bean.GroupUserBean;
import com.pelsaro.cyc.view.chat.holder.ChatGroupUserHolder;

import java.util.List;

public class ChatGroupUserAdapter extends BaseAdapterRV<GroupUserBean> {
    public ChatGroupUserAdapter(Context context, List<GroupUserBean> listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV<GroupUserBean> createViewHolder(Context context, ViewGroup parent, int viewType) {
        return new ChatGroupUserHolder(context, parent, this, viewType, R.layout.item_chat_group_user);
    }
}
