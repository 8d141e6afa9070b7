/*
 * Shows one group row with its avatar and name, and on tap opens the chat screen for that group.
 * BaseHolderRV drives it: onFindViews binds the views, onRefreshView fills them from the
 * GroupListBean on each bind, and onItemClick runs on a tap. A tap looks up the local group
 * conversation by group ID. When none exists yet, it creates one and posts a createConversation
 * Event on the default EventBus, and only then starts ChatActivity with the title and group ID as
 * extras.
 */
package com.pelsaro.cyc.view.chat.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.chat.activity.ChatActivity;
import com.pelsaro.cyc.view.chat.bean.GroupListBean;
import com.pelsaro.cyc.view.chat.entity.Event;
import com.pelsaro.cyc.view.chat.entity.EventType;

import org.greenrobot.eventbus.EventBus;

public class ChaGroupListHolder extends BaseHolderRV<GroupListBean> {

    @BindView(R.id.group_iv)
    ImageView groupIv;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.group_ll)
    LinearLayout groupLl;


    public ChaGroupListHolder(Context context, ViewGroup parent, BaseAdapterRV<GroupListBean> adapter,
                              int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
        
    }

    @Override
    public void onFindViews(View itemView) {
        // ButterKnife fills the @BindView fields from itemView, so this must run before
        // onRefreshView touches any of them.
        ButterKnife.bind(this,itemView);
    }

    @Override
    protected void onRefreshView(GroupListBean bean, int position) {
        GlideUtils.loadChatGroupImageIntoView(context, bean.getHeaderImage(), groupIv);
        groupName.setText(bean.getGroupInfo().getGroupName());
    }

    @Override
    protected void onItemClick(View itemView, int position, GroupListBean bean) {
        GroupInfo groupInfo = bean.getGroupInfo();
        Conversation conv = JMessageClient.getGroupConversation(groupInfo.getGroupID());
        // getGroupConversation gives null for a group with no local conversation. Creating it here
        // and posting the event lets subscribers learn of it, while an existing conversation is
        // reused without any event.
        if (conv == null) {
            conv = Conversation.createGroupConversation(groupInfo.getGroupID());
            EventBus.getDefault().post(
                    new Event.Builder()
                            .setType(EventType.createConversation)
                            .setConversation(conv)
                            .build());
        }
        // Only the group name and ID travel in the intent under "conv_title" and "groupId", not
        // the Conversation object itself.
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("conv_title", groupInfo.getGroupName());
        intent.putExtra("groupId", groupInfo.getGroupID());
        context.startActivity(intent);
    }
}
