/*
 * Shows the chat conversation list: mDatas holds a placeholder string at index 0 followed by
 * Conversation objects, and ChatListAdapter draws that same list. loadData rebuilds it from
 * JMessageClient, and a pull-down on the SpringView calls loadData again. EventBus Event objects
 * add, remove or redraw entries on the main thread. The onEvent handlers for message, offline,
 * retract and refresh events pass the affected conversation to BackgroundHandler on mThread, which
 * posts a move-to-top back to the UI thread. initEvent must run before any of those handlers,
 * since it creates mThread and mBackgroundHandler, and onDestroy quits that thread's looper.
 */
package com.pelsaro.cyc.view.chat.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.ConversationRefreshEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.android.api.event.OfflineMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.chatUtil.SortConvList;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.chat.adapter.ChatListAdapter;
import com.pelsaro.cyc.view.chat.entity.Event;
import com.pelsaro.cyc.view.dialog.ChatMenuPop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatListActivity extends BaseActivity {

    /**
     * Each rebuild puts the placeholder "" at index 0, so real conversations start at index 1,
     * which is why inserts here use add(1, ...).
     */
    private List<Object> mDatas = new ArrayList<>();

    private ChatListAdapter mChatListAdapter;

    /**
     * Worker thread whose looper backs mBackgroundHandler; it is started in initEvent and quit in
     * onDestroy.
     */
    private HandlerThread mThread;

    private ChatMenuPop chatMenuPop;

    /**
     * Codes read by BackgroundHandler.handleMessage: REFRESH_CONVERSATION_LIST and ROAM_COMPLETED
     * carry a Conversation in obj, while DISMISS_REFRESH_HEADER carries nothing.
     */
    private final static int REFRESH_CONVERSATION_LIST = 0x3000; //刷新会话列表
    private final static int DISMISS_REFRESH_HEADER = 0x3001; //取消下拉刷新的显示
    private final static int ROAM_COMPLETED = 0x3002;

    private BackgroundHandler mBackgroundHandler;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Pending messages are dropped before the looper quits, so no queued refresh reaches
        // mDatas after the activity is torn down.
        mBackgroundHandler.removeCallbacksAndMessages(null);
        mThread.getLooper().quit();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean isShow) {

        // Clearing and re-adding the placeholder keeps the same shape as addAndSort: three
        // conversations from the SDK give an mDatas of size 4.
        mDatas.clear();

        mDatas.add("");//占位

        // If the SDK returns null, only the placeholder remains and the adapter has a single row.
        List<Conversation> list = JMessageClient.getConversationList();
        if (list != null) {
            Log.e("test", "loadData: " + list.size());
            mDatas.addAll(list);
        }
        // Stops the refresh header and clears the mIsLoading flag that mOnFreshListener set, so a
        // later pull can start another load.
        mSpringView.onFinishFreshAndLoad();
        mIsLoading = false;
        mChatListAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_chat_list;
    }

    @Override
    public void initInject() {

    }

    @Override
    protected void initView() {
        initSpringView();

        initRecyclerView();

        chatMenuPop = new ChatMenuPop(this);

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chatMenuPop.tab1OnClick(tvAdd);
            }
        });
    }


    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setListener(mOnFreshListener);
    }

    /**
     * A pull-down runs loadData synchronously, and only when no load is in progress; mIsLoading
     * guards against re-entry while the header is still showing.
     */
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            if (!mIsLoading) {
                mIsLoading = true;
                //刷新
                loadData(false);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
            }
        }
    };

    private void initRecyclerView() {

        // The adapter is given this same mDatas instance, so it displays every change made here
        // once a notify call follows.
        mChatListAdapter = new ChatListAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mChatListAdapter);

    }

    @Override
    protected void initEvent() {
        // getLooper is called only after start, so the handler is built on a looper that is
        // already running on the worker thread.
        mThread = new HandlerThread("MainActivity");
        mThread.start();
        mBackgroundHandler = new BackgroundHandler(mThread.getLooper());
    }

    @Override
    protected void onClick(View view, int id) {

    }

    /**
     * Copies only the Conversation entries, skipping the placeholder, then appends conv and sorts
     * with SortConvList. It does not check for an existing entry, so a conv already in the list
     * appears twice. mDatas is then rebuilt as the placeholder followed by the sorted list.
     */
    public void addAndSort(Conversation conv) {

        List<Conversation> list = new ArrayList<>();

        for (Object mData : mDatas) {
            if (mData instanceof Conversation) {
                list.add((Conversation) mData);
            }
        }

        list.add(conv);

        SortConvList sortConvList = new SortConvList();
        Collections.sort(list, sortConvList);

        mDatas.clear();

        mDatas.add("");//占位

        mDatas.addAll(list);

        // This is reached from the ROAM_COMPLETED case on mThread, so the redraw is posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mChatListAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * EventBus delivers this on the main thread. createConversation inserts directly under the
     * placeholder, deleteConversation removes the matching entry, and draft only redraws the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event event) {
        switch (event.getType()) {
            case createConversation:
                Conversation conversation = event.getConversation();
                if (conversation != null) {
                    mDatas.add(1, conversation);
                    mChatListAdapter.notifyDataSetChanged();
                }
                break;
            case deleteConversation:
                Conversation conv = event.getConversation();
                if (conv != null) {
                    // remove(Object) drops the first entry equal to conv; if nothing matches, the
                    // list is unchanged but is still redrawn.
                    mDatas.remove(conv);
                    mChatListAdapter.notifyDataSetChanged();
                }
                break;
            case draft:
                event.getConversation();
                event.getDraft();
                mChatListAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    //新消息监听事件
    public void onEvent(MessageEvent event) {

        Message msg = event.getMessage();
        // For a group, the target info is cast to GroupInfo and the conversation is found by group
        // ID; otherwise the target is a UserInfo, looked up by user name and app key. When no
        // conversation is found, nothing is queued.
        if (msg.getTargetType() == ConversationType.group) {
            //group conversation
            long groupID = ((GroupInfo) msg.getTargetInfo()).getGroupID();
            Conversation conversation = JMessageClient.getGroupConversation(groupID);
            if (conversation != null) {
                mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conversation));
            }
        } else {
            //single conversation
            UserInfo userInfo = (UserInfo) msg.getTargetInfo();
            String targetId = userInfo.getUserName();

            Conversation conversation = JMessageClient.getSingleConversation(targetId, userInfo.getAppKey());
            if (conversation != null) {
                // Only when the avatar field is set, the thumbnail is fetched, and the list is
                // redrawn when status is 0.
                if (!TextUtils.isEmpty(userInfo.getAvatar())) {

                    //获取头像缩略图，成功后刷新列表
                    userInfo.getAvatarBitmap(new GetAvatarBitmapCallback() {
                        @Override
                        public void gotResult(int status, String desc, Bitmap bitmap) {
                            if (status == 0) {
                                mChatListAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
                // The refresh is queued whether or not an avatar fetch started, so the move-to-top
                // does not wait for the thumbnail.
                mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conversation));
            }

        }

    }

    //当离线消息同步过来后，收到该event
    public void onEvent(OfflineMessageEvent event) {

        Conversation conversation = event.getConversation();
        // Conversations whose target id is "feedback_Android" are left where they are in the list.
        if (!conversation.getTargetId().equals("feedback_Android")) {
            mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conversation));
        }

    }


    //消息撤回
    public void onEvent(MessageRetractEvent event) {

        Conversation conversation = event.getConversation();
        // A retracted message moves its conversation to the top, the same way a new message does.
        mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conversation));

    }


    //消息回执状态变化
    public void onEventMainThread(MessageReceiptStatusChangeEvent event) {
        // A receipt change alters only how rows are drawn, not their order, so a redraw is enough.
        mChatListAdapter.notifyDataSetChanged();
    }

    //会话刷新监听事件
    public void onEvent(ConversationRefreshEvent event) {

        Conversation conv = event.getConversation();
        if (!conv.getTargetId().equals("feedback_Android")) {
            //刷新会话列表
            mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conv));
            // When the reason is UNREAD_CNT_UPDATED, the same refresh is queued a second time; it
            // finds the entry at index 1 and re-inserts it there.
            if (event.getReason().equals(ConversationRefreshEvent.Reason.UNREAD_CNT_UPDATED)) {
                //更新会话未读数
                mBackgroundHandler.sendMessage(mBackgroundHandler.obtainMessage(REFRESH_CONVERSATION_LIST, conv));
            }
        }

    }

    /**
     * Runs on mThread. Refresh moves of mDatas and every adapter notify are posted back with
     * runOnUiThread.
     */
    private class BackgroundHandler extends Handler {

        public BackgroundHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                //刷新会话列表的情况
                case REFRESH_CONVERSATION_LIST:
                    // The conversation travels in msg.obj and is captured as final so the posted
                    // Runnable can use it.
                    final Conversation conversation = (Conversation) msg.obj;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The loop matches by getId and moves a match to index 1. For example,
                            // ["", A, B, C] with a refresh for C: at i=3, remove gives ["", A, B]
                            // and add(1, C) gives ["", C, A, B]. The moved entry lands at or
                            // before i, so the loop never meets it again. A conversation that is
                            // not found is inserted at index 1.
                            boolean isOld = false;
                            for (int i = 0; i < mDatas.size(); i++) {
                                if (mDatas.get(i) instanceof Conversation && ((Conversation) mDatas.get(i)).getId().equals(conversation.getId())) {
                                    mDatas.remove(i);
                                    mDatas.add(1, conversation);
                                    isOld = true;
                                }
                            }
                            if (!isOld) {
                                mDatas.add(1, conversation);
                            }
                            mChatListAdapter.notifyDataSetChanged();
                        }
                    });
                    break;
                case DISMISS_REFRESH_HEADER:
                    // hideProgress changes views, so it is posted to the UI thread rather than run
                    // on mThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                        }
                    });
                    break;
                //对消息漫游情况下更新会话列表
                case ROAM_COMPLETED:
                    // addAndSort rebuilds mDatas on this worker thread and posts only the adapter
                    // notify to the UI thread.
                    Conversation conv = (Conversation) msg.obj;
                    addAndSort(conv);
                    break;
            }
        }
    }


}
