/*
 * Builds the mixed rows of the chat add screen in a RecyclerView from one untyped list.
 * getItemViewType looks at the class of each list entry and returns a number, and createViewHolder
 * turns that number back into the matching holder and layout, so the two tables must stay in step.
 * The caller sets which rows appear and in what order only by what it puts into listData: a
 * String, an Integer, or one of the bean DataBean classes.
 */
package com.pelsaro.cyc.view.chat.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.chat.bean.ChatAddFirendBean;
import com.pelsaro.cyc.view.chat.bean.ChatAddGroupBean;
import com.pelsaro.cyc.view.chat.bean.ChatAddInvitationBean;
import com.pelsaro.cyc.view.chat.bean.ChatAddSingleBean;
import com.pelsaro.cyc.view.chat.holder.ChatAddFriendHolder;
import com.pelsaro.cyc.view.chat.holder.ChatAddGroupHolder;
import com.pelsaro.cyc.view.chat.holder.ChatAddInvitationHolder;
import com.pelsaro.cyc.view.chat.holder.ChatAddSignleHolder;
import com.pelsaro.cyc.view.chat.holder.ChatAddTopHolder;
import com.pelsaro.cyc.view.me.holder.MeFollowUserSearchNullHolder;

import java.util.List;

public class ChatAddAdapter extends BaseAdapterRV {
    public ChatAddAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public BaseHolderRV createViewHolder(Context context, ViewGroup parent, int viewType) {


        BaseHolderRV holderRV = null;

        // Each case pairs a holder class with its layout, keyed by the numbers that
        // getItemViewType below produces.
        switch (viewType) {
            case 0:

                holderRV = new ChatAddTopHolder(context, parent, this, viewType, R.layout.item_chat_add_top);
                break;
            case 1:
                holderRV = new ChatAddSignleHolder(context, parent, this, viewType, R.layout.item_chat_add_single);

                break;
            case 2:
                holderRV = new ChatAddGroupHolder(context, parent, this, viewType, R.layout.item_chat_add_group);

                break;
            case 3:
                holderRV = new ChatAddFriendHolder(context, parent, this, viewType, R.layout.item_chat_add_friend);

                break;
            case 4:
                holderRV = new MeFollowUserSearchNullHolder(context, parent, this, viewType, R.layout.item_follow_search_null);

                break;
            // Invitation rows reuse the group row layout item_chat_add_group but bind through
            // their own holder class.
            case 5:
                holderRV = new ChatAddInvitationHolder(context, parent, this, viewType, R.layout.item_chat_add_group);

                break;
        }

        return holderRV;


    }


    @Override
    public int getItemViewType(int position) {
        // The checks run in order and the first match wins. For example, a
        // ChatAddGroupBean.DataBean entry yields 2, a String yields 0 and an Integer yields 4,
        // while any other class falls back to the base adapter's view type.
        Object object = listData.get(position);
        if (object instanceof ChatAddSingleBean.DataBean) {
            return 1;
        } else if (object instanceof ChatAddGroupBean.DataBean) {
            return 2;
        } else if (object instanceof ChatAddFirendBean.DataBean) {
            return 3;
        } else if (object instanceof String) {
            return 0;
        } else if (object instanceof Integer) {
            return 4;
        } else if (object instanceof ChatAddInvitationBean.DataBean) {
            return 5;
        } else {
            return super.getItemViewType(position);
        }
    }


}
