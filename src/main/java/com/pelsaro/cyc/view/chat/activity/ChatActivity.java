/*
 * Shows one IM conversation as a list and sends text messages into it. initView resolves mConv
 * from the intent and sets the adapter over mDatas, which loadData refills from the conversation's
 * stored messages. sendText appends each sent message to the same list instead of reloading it.
 * When mConv cannot be resolved, the activity finishes and loadData returns at once.
 * ChatMsgAdapter gives every row a ChatMsgHolder.
 */
package com.pelsaro.cyc.view.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.CreateTimeUtil;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.chatUtil.HandleResponseCode;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.base.baseAdapter.adapter.BaseAdapterRV;
import com.pelsaro.cyc.view.base.baseAdapter.holder.BaseHolderRV;
import com.pelsaro.cyc.view.chat.entity.Event;
import com.pelsaro.cyc.view.chat.entity.EventType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * A conversation: its messages, oldest first, and a box to send a text. A single conversation is
 * opened by the extras "targetId" and "targetAppKey", a group one by "groupId"; "conv_title" is
 * the title. A conversation that does not exist yet is made (and the chat list told). A group's
 * title bar leads to the group's detail.
 */
public class ChatActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_group)
    TextView tvGroup;

    /**
     * Resolved once in initView; it stays null only when both the lookup and the creation returned
     * nothing.
     */
    private Conversation mConv;
    /**
     * Stays 0 for a single conversation; it is the id handed to the group detail screen.
     */
    private long mGroupId;
    /**
     * The adapter reads this same list, so a change here followed by a notify call is what the
     * screen shows.
     */
    private List<Message> mDatas = new ArrayList<>();
    private ChatMsgAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_chat;
    }

    @Override
    public void initInject() {
    }

    @Override
    protected void initView() {
        // The adapter is set up before the conversation is resolved, so the list is ready
        // whichever branch follows.
        mAdapter = new ChatMsgAdapter(this, mDatas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);

        Intent intent = getIntent();
        // A missing or 0 groupId selects the single-conversation branch.
        mGroupId = intent.getLongExtra("groupId", 0);
        boolean created = false;
        if (mGroupId != 0) {
            mConv = JMessageClient.getGroupConversation(mGroupId);
            if (mConv == null) {
                mConv = Conversation.createGroupConversation(mGroupId);
                created = true;
            }
        } else {
            String targetId = intent.getStringExtra("targetId");
            String appKey = intent.getStringExtra("targetAppKey");
            // If the lookup finds nothing, the conversation is created, and created records that
            // case so the event below is posted only then.
            mConv = JMessageClient.getSingleConversation(targetId, appKey);
            if (mConv == null) {
                mConv = Conversation.createSingleConversation(targetId, appKey);
                created = true;
            }
        }
        // Nobody signed in to the IM, or no such user or group.
        if (mConv == null) {
            Global.showToast("无法打开会话");
            finish();
            return;
        }
        if (created) {
            // Tells listeners, such as the chat list, about the newly made conversation.
            EventBus.getDefault().post(new Event.Builder()
                    .setType(EventType.createConversation)
                    .setConversation(mConv)
                    .build());
        }
        // The conversation is being viewed, so its unread count is reset.
        mConv.resetUnreadCount();

        String title = intent.getStringExtra("conv_title");
        // An absent or empty conv_title falls back to the conversation's own title.
        if (TextUtils.isEmpty(title)) {
            title = mConv.getTitle();
        }
        // The group button shows only for group conversations, the only case in which mGroupId is
        // non-zero.
        if (mConv.getType() == ConversationType.group) {
            tvGroup.setVisibility(View.VISIBLE);
        } else {
            tvGroup.setVisibility(View.GONE);
        }
        setPagerTitle(title);
    }

    @Override
    protected void initEvent() {
        tvSend.setOnClickListener(this);
        tvGroup.setOnClickListener(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        if (mConv == null) {
            return;
        }
        // A full reload: the list is cleared and refilled with every stored message, so
        // pullToRefresh changes nothing here.
        mDatas.clear();
        mDatas.addAll(mConv.getAllMessage());
        mAdapter.notifyDataSetChanged();
        // After a reload the newest message, which is last, is brought into view.
        scrollToLast();
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_send:
                sendText();
                break;
            case R.id.tv_group:
                // mGroupId is non-zero here because tvGroup is only visible in a group
                // conversation.
                Intent intent = new Intent(this, ChatGroupDetailActivity.class);
                intent.putExtra("groupId", mGroupId);
                startActivity(intent);
                break;
        }
    }

    private void sendText() {
        String text = etInput.getText().toString();
        // Whitespace-only input is ignored, but other text is sent as typed, untrimmed.
        if (TextUtils.isEmpty(text.trim())) {
            return;
        }
        Message message = mConv.createSendTextMessage(text);
        // The send result only goes to HandleResponseCode; the entry added to the list below stays
        // there either way.
        message.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                HandleResponseCode.onHandle(ChatActivity.this, responseCode, false);
            }
        });
        JMessageClient.sendMessage(message);
        etInput.setText("");
        // Appended at the end to keep the oldest-first order, and announced as a single inserted
        // item rather than a full reload.
        mDatas.add(message);
        mAdapter.notifyItemInserted(mDatas.size() - 1);
        scrollToLast();
    }

    private void scrollToLast() {
        // Skips scrolling on an empty list, where the last index would be -1.
        if (mDatas.size() > 0) {
            mRecyclerView.scrollToPosition(mDatas.size() - 1);
        }
    }

    /**
     * The messages: the user's own on the right, the others' on the left under the sender's name.
     */
    static class ChatMsgAdapter extends BaseAdapterRV<Message> {

        /**
         * Passes the activity's list through, so the adapter reads mDatas directly.
         */
        ChatMsgAdapter(Context context, List<Message> listData) {
            super(context, listData);
        }

        @Override
        public BaseHolderRV<Message> createViewHolder(Context context, ViewGroup parent, int viewType) {
            // Every row uses item_chat_msg, whatever its view type.
            return new ChatMsgHolder(context, parent, this, viewType, R.layout.item_chat_msg);
        }
    }

    static class ChatMsgHolder extends BaseHolderRV<Message> {
        @BindView(R.id.ll_msg)
        LinearLayout llMsg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ChatMsgHolder(Context context, ViewGroup parent, BaseAdapterRV<Message> adapter, int itemType, int layoutId) {
            super(context, parent, adapter, itemType, layoutId);
        }

        @Override
        public void onFindViews(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onRefreshView(Message bean, int position) {
            // The direction decides the look: sent messages align right, in blue with white text
            // and no name; received ones align left, on white with dark text and the sender's
            // name.
            boolean isSend = bean.getDirect() == MessageDirect.send;
            llMsg.setGravity(isSend ? Gravity.RIGHT : Gravity.LEFT);
            if (isSend) {
                tvName.setVisibility(View.GONE);
            } else {
                tvName.setVisibility(View.VISIBLE);
                String nickname = bean.getFromUser().getNickname();
                // An empty nickname falls back to the sender's user name.
                tvName.setText(TextUtils.isEmpty(nickname) ? bean.getFromUser().getUserName() : nickname);
            }
            tvContent.setBackgroundColor(context.getResources().getColor(isSend ? R.color.blue : R.color.white));
            tvContent.setTextColor(context.getResources().getColor(isSend ? R.color.white : R.color.black_3));
            // A non-text message shows the fixed placeholder instead of its content.
            tvContent.setText(bean.getContentType() == ContentType.text ? ((TextContent) bean.getContent()).getText() : "[视频]");
            // The time is in milliseconds; CreateTimeUtil takes seconds.
            tvTime.setText(CreateTimeUtil.time(bean.getCreateTime() / 1000, 12));
        }
    }
}
