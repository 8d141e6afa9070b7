/*
 * Shows a user found for one-to-one chat, with a chat button that opens a conversation with that
 * user. The chat target is the user ID with a "CYC" prefix plus a fixed app key. The same pair is
 * used for the local conversation lookup and for the extras handed to ChatActivity. If no single
 * conversation exists, one is created and a createConversation Event is posted on the default
 * EventBus before the screen starts. A tap outside the button opens the user center instead.
 */
package com.pelsaro.cyc.view.chat.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.chat.activity.ChatActivity;
import com.pelsaro.cyc.view.chat.bean.ChatAddSingleBean;
import com.pelsaro.cyc.view.chat.entity.Event;
import com.pelsaro.cyc.view.chat.entity.EventType;

import org.greenrobot.eventbus.EventBus;

public class ChatAddSignleHolder extends BaseHolderRV<ChatAddSingleBean.DataBean> {


    @BindView(R.id.iv_user_face)
    RoundedImageView ivUserFace;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_chat)
    TextView llChat;

    public ChatAddSignleHolder(Context context, ViewGroup parent, BaseAdapterRV<ChatAddSingleBean.DataBean> adapter,
                               int itemType, int layoutId) {
        super(context, parent, adapter, itemType, layoutId);
    }

    @Override
    public void onFindViews(View itemView) {
        ButterKnife.bind(this, itemView);
    }

    @Override
    protected void onRefreshView(ChatAddSingleBean.DataBean bean, int position) {

        GlideUtils.loadUserFaceImageIntoView(context, bean.getHeadPortrait(), ivUserFace);
        tvUserName.setText(bean.getNickName());

        // All chat work happens in the button listener, not in onItemClick, so the button and the
        // rest of the row lead to different screens.
        llChat.setOnClickListener((view) -> {
            Intent intent = new Intent();
            intent.setClass(context, ChatActivity.class);
            // The target ID is "CYC" followed by the numeric ID, e.g. ID 42 gives "CYC42". The
            // lookup and creation below build the same string, so they refer to the same
            // conversation.
            intent.putExtra("targetId", "CYC" + bean.getId());
            intent.putExtra("targetAppKey", "YOUR_JPUSH_APP_KEY");
            // The nickname doubles as the chat title.
            String notename = bean.getNickName();
            intent.putExtra("conv_title", notename);
            Conversation conv = JMessageClient.getSingleConversation("CYC" + bean.getId(), "YOUR_JPUSH_APP_KEY");
            // A null result means there is no local conversation for this target yet. Only in that
            // case is one created and the event posted; an existing one is left as is.
            if (conv == null) {
                conv = Conversation.createSingleConversation("CYC" + bean.getId(), "YOUR_JPUSH_APP_KEY");
                EventBus.getDefault().post(
                        new Event.Builder()
                                .setType(EventType.createConversation)
                                .setConversation(conv)
                                .build());
            }
            // Only identifiers and the title travel in the intent, not the Conversation object.
            context.startActivity(intent);
        });
    }

    @Override
    protected void onItemClick(View itemView, int position, ChatAddSingleBean.DataBean bean) {
        IntentUtils.startUserCenter(context, "" + bean.getId());
    }
}
