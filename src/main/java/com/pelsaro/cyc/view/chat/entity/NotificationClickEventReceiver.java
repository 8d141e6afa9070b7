/*
 * Opens the chat screen when the user taps a JMessage notification. Creating the object registers
 * it with JMessageClient, which then passes click events to onEvent. onEvent finds the
 * conversation that the tapped message belongs to, clears its unread count, and starts
 * ChatActivity with extras naming that conversation.
 */
package com.pelsaro.cyc.view.chat.entity;

import android.content.Context;
import android.content.Intent;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.pelsaro.cyc.view.chat.activity.ChatActivity;

/**
 * 处理通知点击事件
 */
public class NotificationClickEventReceiver {
    private Context mContext;

    public NotificationClickEventReceiver(Context context) {
        mContext = context;
        // Registration happens in the constructor, so click events reach onEvent from construction
        // onward.
        JMessageClient.registerEventReceiver(this);
    }

    public void onEvent(NotificationClickEvent event) {
        if (event == null) {
            return;
        }

        Message message = event.getMessage();
        if (message != null) {
            String targetId = message.getTargetID();
            String appKey = message.getFromAppKey();
            ConversationType type = message.getTargetType();

            Intent notificationIntent = new Intent(mContext, ChatActivity.class);
            Conversation conv;
            if(type == ConversationType.single) {
                // A single chat is looked up by the sender's id together with its app key, and
                // both are passed on to ChatActivity.
                conv = JMessageClient.getSingleConversation(targetId, appKey);
                notificationIntent.putExtra("targetId", targetId);
                notificationIntent.putExtra("targetAppKey", appKey);
            }else{
                // For group messages the target id is parsed as the numeric group id, and a
                // non-numeric id throws NumberFormatException.
                conv = JMessageClient.getGroupConversation(Long.parseLong(targetId));
                notificationIntent.putExtra("groupId", Long.parseLong(targetId));
            }

            notificationIntent.putExtra("conv_title", conv.getTitle());
            conv.resetUnreadCount();
            notificationIntent.putExtra("fromGroup", false);
            // NEW_TASK is needed because mContext need not be an Activity. CLEAR_TOP brings an
            // existing ChatActivity in the task forward by closing the activities above it.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);

            mContext.startActivity(notificationIntent);
        }

    }
}
