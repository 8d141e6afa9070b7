/*
 * Renders the conversation list, where a String entry produces a header row and each JMessage
 * Conversation produces a conversation row. getItemViewType maps the entry's class to a number,
 * and createViewHolder maps that number to ChatListGroupHolder or ChatListHolder.
 */
package com.pelsaro.cyc.view.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;

import cn.jpush.im.android.api.model.Conversation;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.chat.holder.ChatListGroupHolder;
import com.pelsaro.cyc.view.chat.holder.ChatListHolder;

import java.util.List;

public class ChatListAdapter extends BaseAdapterRV {

    public ChatListAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {

        BaseHolderRV holderRV = null;

        switch (viewType) {
            case 0:
                holderRV = new ChatListGroupHolder(context, parent, this, viewType, R.layout.item_conv_top);
                break;
            case 1:
                holderRV = new ChatListHolder(context, parent, this, viewType, R.layout.item_conv_list);

                break;
        }
        return holderRV;
    }

    @Override
    public int getItemViewType(int position) {
        // A Conversation gives 1 and a String gives 0. An entry of any other class returns its own
        // position as the view type, so such an entry at position 0 would be given the header
        // holder.
        Object object = listData.get(position);
        if (object instanceof Conversation) {
            return 1;
        } else if (object instanceof String) {
            return 0;
        } else {
            return position;
        }

    }
}
