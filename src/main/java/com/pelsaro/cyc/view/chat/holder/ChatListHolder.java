package com.pelsaro.cyc.view.chat.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.chat.activity.ChatActivity;
import com.pelsaro.cyc.view.chat.entity.Event;
import com.pelsaro.cyc.view.chat.entity.EventType;
import com.pelsaro.cyc.widget.SwipeLayoutConv;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * One conversation of the chat list: avatar, title, latest message and its time, and the unread
 * count (single and group conversations have their own badge). A tap opens the conversation;
 * swiping shows the delete button, which deletes it and posts deleteConversation for the list.
 */
public class ChatListHolder extends BaseHolderRV<Conversation> {

    @BindView(R.id.tv_delete)
    TextView delete;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.msg_item_head_icon)
    ImageView headIcon;
    @BindView(R.id.new_msg_number)
    TextView newMsgNumber;
    @BindView(R.id.new_group_msg_number)
    TextView newGroupMsgNumber;
    @BindView(R.id.new_msg_disturb)
    ImageView newMsgDisturb;
    @BindView(R.id.new_group_msg_disturb)
    ImageView newGroupMsgDisturb;
    @BindView(R.id.conv_item_name)
    TextView convName;
    @BindView(R.id.msg_item_date)
    TextView datetime;
    @BindView(R.id.title_layout)
    LinearLayout titleLayout;
    @BindView(R.id.msg_item_content)
    TextView content;
    @BindView(R.id.iv_groupBlocked)
    ImageView groupBlocked;
    @BindView(R.id.msg_item_ll)
    RelativeLayout msgItemLl;
    @BindView(R.id.swp_layout)
    SwipeLayoutConv swipeLayout;
    @BindView(R.id.sll_main)
    LinearLayout sllMain;

    public ChatListHolder(Context context, ViewGroup parent, BaseAdapterRV<Conversation> adapter, int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(final Conversation conv, int position) {
        boolean isGroup = conv.getType() == ConversationType.group;
        convName.setText(conv.getTitle());
        File avatar = conv.getAvatarFile();
        if (avatar != null && avatar.isFile()) {
            GlideUtils.loadChatImageIntoView(context, avatar.getAbsolutePath(), headIcon);
        } else {
            GlideUtils.loadChatDrawableImageIntoView(context, isGroup ? R.drawable.icon_default_group : R.drawable.icon_head, headIcon);
        }

        Message latest = conv.getLatestMessage();
        if (latest == null) {
            content.setText("");
        } else if (latest.getContentType() == ContentType.text) {
            content.setText(((TextContent) latest.getContent()).getText());
        } else {
            content.setText("[视频]");
        }
        // The time is in milliseconds; CreateTimeUtil takes seconds.
        datetime.setText(CreateTimeUtil.time(conv.getLastMsgDate() / 1000, 4));

        // More than 99 unread messages show as "99+".
        int unread = conv.getUnReadMsgCnt();
        TextView badge = isGroup ? newGroupMsgNumber : newMsgNumber;
        newMsgNumber.setVisibility(View.GONE);
        newGroupMsgNumber.setVisibility(View.GONE);
        if (unread > 0) {
            badge.setText(unread > 99 ? "99+" : String.valueOf(unread));
            badge.setVisibility(View.VISIBLE);
        }
        // The IM has neither do-not-disturb nor blocked groups.
        newMsgDisturb.setVisibility(View.GONE);
        newGroupMsgDisturb.setVisibility(View.GONE);
        groupBlocked.setVisibility(View.GONE);

        msgItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openConversation(conv);
            }
        });
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (conv.getType() == ConversationType.group) {
                    JMessageClient.deleteGroupConversation(Long.parseLong(conv.getTargetId()));
                } else {
                    JMessageClient.deleteSingleConversation(conv.getTargetId(), conv.getTargetAppKey());
                }
                EventBus.getDefault().post(new Event.Builder()
                        .setType(EventType.deleteConversation)
                        .setConversation(conv)
                        .build());
            }
        });
    }

    /**
     * Opens the conversation with the extras ChatActivity reads: targetId and targetAppKey for a
     * single conversation, groupId for a group one, conv_title for both. Its unread count is
     * cleared.
     */
    private void openConversation(Conversation conv) {
        Intent intent = new Intent(context, ChatActivity.class);
        if (conv.getType() == ConversationType.group) {
            intent.putExtra("groupId", Long.parseLong(conv.getTargetId()));
        } else {
            intent.putExtra("targetId", conv.getTargetId());
            intent.putExtra("targetAppKey", conv.getTargetAppKey());
        }
        intent.putExtra("conv_title", conv.getTitle());
        conv.resetUnreadCount();
        context.startActivity(intent);
    }
}
