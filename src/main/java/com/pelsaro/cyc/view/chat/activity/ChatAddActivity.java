/*
 * Screen for starting chats and finding people, whose mode comes from the intent's "type": 0
 * single chat, 1 group chat, 2 add friend, 5 invite to an existing group. Search text arrives over
 * EventBus and goes through loadList to the injected presenter. The presenter answers through the
 * ChatAddView callbacks, which rebuild mDatas, the list shared with the adapter and headed by a
 * placeholder. Row selections and follow toggles also arrive as EventBus events and edit mDatas in
 * place. The confirm button either creates a new IM group or adds members to the existing one; a
 * new group gets an avatar downloaded by SaveImage before ChatActivity opens.
 */
package com.pelsaro.cyc.view.chat.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.NetConfig;
import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.presenter.chat.chatAdd.presenter.ChatAddPresenterImpl;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.utils.chatUtil.FileUtil;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.chat.adapter.ChatAddAdapter;
import com.pelsaro.cyc.view.chat.bean.ChatAddFirendBean;
import com.pelsaro.cyc.view.chat.bean.ChatAddGroupBean;
import com.pelsaro.cyc.view.chat.bean.ChatAddInvitationBean;
import com.pelsaro.cyc.view.chat.bean.ChatAddSingleBean;
import com.pelsaro.cyc.view.chat.entity.Event;
import com.pelsaro.cyc.view.chat.entity.EventType;
import com.pelsaro.cyc.view.chat.event.ChatGroupSelectEvent;
import com.pelsaro.cyc.view.chat.event.ChatInvitationSelectEvent;
import com.pelsaro.cyc.view.chat.event.ConernedEvent;
import com.pelsaro.cyc.view.chat.view.ChatAddView;
import com.pelsaro.cyc.view.me.event.FollowSearchEvent;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatAddActivity extends BaseActivity implements ChatAddView {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private ChatAddAdapter mChatAddAdapter;
    /**
     * Page number sent with each request. It is reset to 1 on refresh and on a new search, raised
     * on load-more, and stepped back by showErrorMsg when that load-more fails.
     */
    private int mPage = 1;
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    private Context mContext;
    /**
     * Mode read from the intent in initView; loadList, initView and onClick branch on it, handling
     * 0, 1, 2 and 5.
     */
    private int type;
    @Inject
    ChatAddPresenterImpl mChatAddPresenter;
    /**
     * Rows shared with ChatAddAdapter: an empty String header first, then either result beans or
     * one Integer empty marker. Selection flags live on the beans themselves, so onClick reads
     * them from this list.
     */
    List<Object> mDatas = new ArrayList<>();
    /**
     * Current search text from FollowSearchEvent, kept so that pull-to-refresh and load-more
     * repeat the same search.
     */
    private String keywords = "";
    /**
     * Last follow event, remembered so the follow response can find the row at its position.
     */
    private ConernedEvent mConernedEvent;
    @BindView(R.id.tv_group_sure)
    TextView tvGroupSure;
    /**
     * Target group for type 5; its members in mMemberInfoList are used to drop people already in
     * the group from the invitation results.
     */
    private long mGroupId;
    private List<UserInfo> mMemberInfoList;

    /*******************
     * 上下拉刷新监听
     **************************/
    SpringView.OnFreshListener mOnFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            // The inherited mIsLoading flag keeps one pull request in flight; the success
            // callbacks and showEmptyMarker clear it.
            if (!mIsLoading) {
                mIsLoading = true;
                //下拉刷新直接将Page置为1
                mPage = 1;
                loadList(true, keywords);
            }
        }

        @Override
        public void onLoadmore() {
            if (!mIsLoading) {
                mIsLoading = true;
                // The page advances before the request. If the request fails, showErrorMsg sees
                // mIsLoading still set and steps the page back.
                mPage++;
                loadList(false, keywords);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so the @Subscribe handlers below receive
        // search, selection and follow events only while the screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        //列表首项为头部占位
        mDatas.add("");
        // The header is added before the first request. A refresh result clears the list and
        // re-adds the header, so only one remains.
        loadList(pullToRefresh, keywords);
    }

    private void loadList(boolean pullToRefresh, String keywords) {
        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(this).getString("token"));
        parames.put("page", mPage);
        // Types 0, 2 and 5 query only when there is a keyword and otherwise show the empty marker.
        // Type 1 always queries and sends the keyword, possibly empty, as nickName. Any other type
        // sends nothing.
        switch (type) {
            case 0: {
                //单聊
                if (!TextUtils.isEmpty(keywords)) {
                    showProgress(false);
                    parames.put("keywords", keywords);
                    mChatAddPresenter.onLoadChatAddSingleList(pullToRefresh, parames);
                } else {
                    //没有关键词时加入空页面标记
                    showEmptyMarker(0);
                }
            }
            break;
            case 1: {
                //群聊
                showProgress(false);
                parames.put("nickName", keywords);
                mChatAddPresenter.onLoadChatAddGroupList(pullToRefresh, parames);
            }
            break;
            case 2: {
                //添加朋友
                if (!TextUtils.isEmpty(keywords)) {
                    showProgress(false);
                    parames.put("keywords", keywords);
                    mChatAddPresenter.onLoadChatAddFriendList(pullToRefresh, parames);
                } else {
                    //没有关键词时加入空页面标记
                    showEmptyMarker(2);
                }
            }
            break;
            case 5: {
                //邀请入群
                if (!TextUtils.isEmpty(keywords)) {
                    showProgress(false);
                    parames.put("keywords", keywords);
                    mChatAddPresenter.onLoadChatAddInvitationList(pullToRefresh, parames);
                } else {
                    //没有关键词时加入空页面标记
                    showEmptyMarker(5);
                }
            }
            break;
        }
    }

    // Without a keyword only the header and the empty marker remain, and the loading state ends.
    private void showEmptyMarker(int marker) {
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        hideProgress();
        mDatas.clear();
        mDatas.add("");
        // The marker is the Integer type after the header, so adding friends with no keyword
        // leaves ["", 2].
        mDatas.add(marker);
        mChatAddAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_chat_add;
    }

    @Override
    public void initInject() {
        mActivityComponent.inject(this);
        // This must follow inject, which fills mChatAddPresenter; before that call the field is
        // null.
        mPresenter = mChatAddPresenter;
    }

    @Override
    protected void initView() {
        mContext = this;

        // The type defaults to 0 (single chat) when the extra is missing. Only types 1 and 5 show
        // tv_group_sure, the only view wired to onClick.
        type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0: {
                setPagerTitle("发起单聊");

            }
            break;
            case 1: {
                setPagerTitle("发起群聊");
                tvGroupSure.setVisibility(View.VISIBLE);
            }
            break;
            case 2: {
                setPagerTitle("添加朋友");
            }
            break;
            case 5: {
                tvGroupSure.setVisibility(View.VISIBLE);
                mGroupId = getIntent().getLongExtra("groupId", 0);
                setPagerTitle("邀请入群");
                // The member list is captured once here, and invitation results are filtered
                // against this snapshot.
                Conversation conv = JMessageClient.getGroupConversation(mGroupId);
                GroupInfo groupInfo = (GroupInfo) conv.getTargetInfo();
                mMemberInfoList = groupInfo.getGroupMembers();
            }
            break;
        }
        initSpringView();
        initRecyclerView();
    }

    private void initSpringView() {
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        mSpringView.setListener(mOnFreshListener);
    }

    private void initRecyclerView() {
        mChatAddAdapter = new ChatAddAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mChatAddAdapter);
    }

    @Override
    protected void initEvent() {
        // Only this button is registered, so onClick below handles just tv_group_sure.
        tvGroupSure.setOnClickListener(this);
    }

    @Override
    protected void onClick(View v, int id) {
        switch (id) {
            case R.id.tv_group_sure: {
                // Type 1 builds a new group; every other type, in practice 5, adds people to
                // mGroupId.
                if (type == 1) {
                    final ArrayList<String> selectedUser = new ArrayList<>();
                    for (int i = 0; i < mDatas.size(); i++) {
                        Object o = mDatas.get(i);
                        if (o instanceof ChatAddGroupBean.DataBean) {
                            if (((ChatAddGroupBean.DataBean) o).isSelect()) {
                                // IM usernames are the server id prefixed with "CYC", so id 42
                                // becomes "CYC42". The invitation filter compares against the same
                                // form.
                                selectedUser.add("CYC" + ((ChatAddGroupBean.DataBean) o).getId());
                            }
                        }
                    }
                    if (selectedUser.size() > 0) {
                        showProgress(false);
                        // The group is created with an empty name and description, and the members
                        // are added in a second call. createGroup runs only when both calls
                        // succeed; a failure in either hides progress and shows a toast.
                        JMessageClient.createGroup("", "", new CreateGroupCallback() {
                            @Override
                            public void gotResult(int responseCode, String responseMsg, final long groupId) {
                                if (responseCode == 0) {
                                    JMessageClient.addGroupMembers(groupId, selectedUser, new BasicCallback() {
                                        @Override
                                        public void gotResult(int responseCode, String responseMessage) {
                                            if (responseCode == 0) {
                                                // The member count passed on is the number of
                                                // selections plus one for the creating account, so 3
                                                // picked users give 4.
                                                createGroup(groupId, selectedUser.size() + 1);
                                            } else if (responseCode == 810007) {
                                                hideProgress();
                                                Global.showToast("不能添加自己");
                                            } else {
                                                hideProgress();
                                                Global.showToast("添加失败");
                                            }
                                        }
                                    });
                                } else {
                                    hideProgress();
                                    Global.showToast(responseMsg);
                                }
                            }
                        });
                    } else {
                        Global.showToast("请选择群聊对象！");
                    }
                } else {
                    final ArrayList<String> selectedUser = new ArrayList<>();
                    for (int i = 0; i < mDatas.size(); i++) {
                        Object o = mDatas.get(i);
                        if (o instanceof ChatAddInvitationBean.DataBean) {
                            if (((ChatAddInvitationBean.DataBean) o).isSelect()) {
                                selectedUser.add("CYC" + ((ChatAddInvitationBean.DataBean) o).getId());
                            }
                        }
                    }
                    if (selectedUser.size() > 0) {
                        showProgress(false);
                        // On success the caller gets RESULT_OK and this screen closes. On failure
                        // the screen stays open so the selection can be sent again.
                        JMessageClient.addGroupMembers(mGroupId, selectedUser, new BasicCallback() {
                            @Override
                            public void gotResult(int status, String desc) {
                                hideProgress();

                                if (status == 0) {
                                    Global.showToast("添加成功！");
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    Global.showToast("添加失败！");
                                }
                            }
                        });
                    } else {
                        Global.showToast("请选择邀请对象！");
                    }
                }
            }
            break;
        }
    }

    //创建群聊
    private void createGroup(final long groupId, final int groupMembersSize) {
        // An existing local conversation is reused. Otherwise one is created and a
        // createConversation Event is posted so other subscribers learn of it.
        Conversation conversation = JMessageClient.getGroupConversation(groupId);
        if (null == conversation) {
            conversation = Conversation.createGroupConversation(groupId);
            Event event = new Event.Builder()
                    .setType(EventType.createConversation)
                    .setConversation(conversation)
                    .build();
            EventBus.getDefault().post(event);
        }
        final GroupInfo groupInfo = (GroupInfo) conversation.getTargetInfo();
        Map<String, Object> params = new HashMap<>();
        List<GroupMemberInfo> memberInfos = groupInfo.getGroupMemberInfos();
        // Usernames of all current members are joined with semicolons, for example
        // "CYC1;CYC7;CYC9", and sent as "usernames". The response data is a path appended to
        // NetConfig.BASE_IMG_URL to form the avatar URL.
        String userNames = "";
        for (int i = 0; i < memberInfos.size(); i++) {
            UserInfo userInfo = memberInfos.get(i).getUserInfo();
            String name = userInfo.getUserName();
            if (TextUtils.isEmpty(userNames)) {
                userNames = name;
            } else {
                userNames = userNames + ";" + name;
            }
        }
        Log.e("test", "createGroup: ");
        params.put("usernames", userNames);
        // The title is read now so that SaveImage can pass it on to ChatActivity.
        final String title = conversation.getTitle();
        NetworkUtils.getInstance(Global.getContext()).executePostAll("user/getImImages.json", params, new ResponseCallBack<DataResultBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error only the progress is hidden; the screen stays open and no chat is
                // opened.
                hideProgress();
            }

            @Override
            public void onSuccess(DataResultBean response) {
                // Progress stays visible through the download and the avatar upload; SaveImage's
                // callbacks hide it.
                showProgress(false);
                new SaveImage(NetConfig.BASE_IMG_URL + response.getData(), groupInfo, title, groupId, groupMembersSize).execute();
            }
        });


    }

    /**************************
     * 搜索框事件总线
     *********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowSearchEvent(FollowSearchEvent mSearchDeleteEvent) {
        // A new search restarts from page 1 and replaces the list, because loadList is told to
        // refresh. Unlike the pull listeners, this path does not check mIsLoading.
        keywords = mSearchDeleteEvent.getSearch();
        mPage = 1;
        showProgress(false);
        loadList(true, keywords);
    }

    /*******************************
     * 单聊网络请求成功返回
     ***********************************/
    @Override
    public void onChatAddSingleSuccess(boolean pullToRefresh, ChatAddSingleBean bean) {
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // A refresh clears everything and re-adds the header; load-more keeps the existing rows
        // and appends.
        if (pullToRefresh) {
            mDatas.clear();
            mDatas.add("");
        }
        hideProgress();
        // A size of 1 or less means only the header is present, so an empty first page adds
        // Integer 0 as the marker, giving ["", 0]. An empty list on a later page appends nothing.
        // The marker is 0 for every type here, unlike in showEmptyMarker.
        if (mDatas.size() <= 1 && (bean.getData() == null || bean.getData().size() <= 0)) {
            mDatas.add(0);
            mChatAddAdapter.notifyDataSetChanged();
        } else {
            mDatas.addAll(bean.getData());
            mChatAddAdapter.notifyDataSetChanged();
        }
    }

    /*******************************
     * 群聊网络请求成功返回
     ***********************************/
    @Override
    public void onChatAddGroupSuccess(boolean pullToRefresh, ChatAddGroupBean bean) {
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // Same refresh and empty-marker handling as onChatAddSingleSuccess, applied to group-chat
        // candidates.
        if (pullToRefresh) {
            mDatas.clear();
            mDatas.add("");
        }
        hideProgress();

        if (mDatas.size() <= 1 && (bean.getData() == null || bean.getData().size() <= 0)) {
            mDatas.add(0);
            mChatAddAdapter.notifyDataSetChanged();
        } else {
            mDatas.addAll(bean.getData());
            mChatAddAdapter.notifyDataSetChanged();
        }
    }

    /*******************************
     * 添加朋友网络请求成功返回
     ***********************************/
    @Override
    public void onChatAddFriendSuccess(boolean pullToRefresh, ChatAddFirendBean bean) {
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        // Same refresh and empty-marker handling as onChatAddSingleSuccess, applied to friend
        // search results.
        if (pullToRefresh) {
            mDatas.clear();
            mDatas.add("");
        }
        hideProgress();
        if (mDatas.size() <= 1 && (bean.getData() == null || bean.getData().size() <= 0)) {
            mDatas.add(0);
            mChatAddAdapter.notifyDataSetChanged();
        } else {
            mDatas.addAll(bean.getData());
            mChatAddAdapter.notifyDataSetChanged();
        }
    }

    /*******************************
     * 邀请入群网络请求成功返回
     ***********************************/
    @Override
    public void onChatAddInvitationSuccess(boolean pullToRefresh, ChatAddInvitationBean bean) {
        mIsLoading = false;
        mSpringView.onFinishFreshAndLoad();
        if (pullToRefresh) {
            mDatas.clear();
            mDatas.add("");
        }
        hideProgress();
        if (mDatas.size() <= 1 && (bean.getData() == null || bean.getData().size() <= 0)) {
            mDatas.add(0);
            mChatAddAdapter.notifyDataSetChanged();
        } else {
            //排除掉已经在群聊中的用户
            for (int i = 0; i < mMemberInfoList.size(); i++) {
                UserInfo userInfo = mMemberInfoList.get(i);
                for (int j = 0; j < bean.getData().size(); j++) {
                    if (userInfo.getUserName().equals("CYC" + bean.getData().get(j).getId())) {
                        bean.getData().remove(j);
                    }
                }
            }


            mDatas.addAll(bean.getData());
            mChatAddAdapter.notifyDataSetChanged();
        }
    }

    /** Finishes the pull; a failed load-more (still loading) steps mPage back so that page is asked for again. */
    @Override
    public void showErrorMsg(String errorMsg, boolean pullToRefresh) {
        if (mIsLoading && !pullToRefresh && mPage > 1) {
            mPage--;
        }
        super.showErrorMsg(errorMsg, pullToRefresh);
        mSpringView.onFinishFreshAndLoad();
    }
    /*******************************
     * 群聊选择事件总线
     ***********************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatGroupSelectEvent(ChatGroupSelectEvent mChatGroupSelectEvent) {
        // The position indexes mDatas directly, header included; rows that are not group beans are
        // ignored.
        Object o = mDatas.get(mChatGroupSelectEvent.getPosition());
        if (o instanceof ChatAddGroupBean.DataBean) {
            ((ChatAddGroupBean.DataBean) o).setSelect(!mChatGroupSelectEvent.isSelect());
            mChatAddAdapter.notifyItemChanged(mChatGroupSelectEvent.getPosition());
        }
    }

    /*******************************
     * 朋友关注事件总线
     ***********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatFriendConernedEvent(ConernedEvent mConernedEvent) {
        // The event is stored before the request so that the response handler can update the row
        // at its position.
        this.mConernedEvent = mConernedEvent;
        showProgress(false);
        HashMap<String, Object> parames = new HashMap<>();
        String token = SPUtils.getInstance(this).getString("token");
        parames.put("token", token);
        // isConerned 1 means follow, sent as "userId"; any other value unfollows, sent as "id".
        if (mConernedEvent.getIsConerned() == 1) {
            //关注
            parames.put("userId", mConernedEvent.getId());
            mChatAddPresenter.onLoadMeFollowUserJoin(false, parames);
        } else {
            //取消关注
            parames.put("id", mConernedEvent.getId());
            mChatAddPresenter.onLoadMeFollowUserOut(false, parames);
        }
    }

    /*******************************
     * 关注状态请求返回
     ***********************************/
    @Override
    public void onLoadMeFollowOutSuccess(boolean pullToRefresh, DataResultBean bean) {
        hideProgress();
        Global.showToast(bean.getData());
        // The row is updated only if it is still a friend bean. isConcerned flips 1 to 2 and any
        // other value to 1.
        if (mConernedEvent != null && mDatas.get(mConernedEvent.getPosition()) instanceof ChatAddFirendBean.DataBean) {
            ChatAddFirendBean.DataBean dataBean = (ChatAddFirendBean.DataBean) mDatas.get(mConernedEvent.getPosition());
            dataBean.setIsConcerned(dataBean.getIsConcerned() == 1 ? 2 : 1);
            mChatAddAdapter.notifyItemChanged(mConernedEvent.getPosition());
        }
    }

    /*******************************
     * 邀请选择事件总线
     ***********************************/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatInvitationEvent(ChatInvitationSelectEvent mChatGroupSelectEvent) {
        Object o = mDatas.get(mChatGroupSelectEvent.getPosition());
        if (o instanceof ChatAddInvitationBean.DataBean) {
            ((ChatAddInvitationBean.DataBean) o).setSelect(!mChatGroupSelectEvent.isSelect());
            mChatAddAdapter.notifyItemChanged(mChatGroupSelectEvent.getPosition());
        }
    }

    /**
     * Downloads the avatar image on a background thread, then in onPostExecute uploads it as the
     * group avatar and opens ChatActivity. The fields carry what ChatActivity needs. execute is
     * called without arguments, so params goes unused.
     */
    @SuppressLint("StaticFieldLeak")
    private class SaveImage extends AsyncTask<String, Void, String> {
        GroupInfo groupInfo;
        String groupConversation;
        long groupId;
        int groupMembersSize;
        private String imgurl;
        private boolean saved;

        public SaveImage(String imgurl, GroupInfo groupInfo, String groupConversation, long groupId, int groupMembersSize) {
            this.imgurl = imgurl;
            this.groupInfo = groupInfo;
            this.groupConversation = groupConversation;
            this.groupId = groupId;
            this.groupMembersSize = groupMembersSize;
        }

        @Override
        protected String doInBackground(String... params) {
            String result;
            try {
                // The file goes to the Download folder of external storage, named by the current
                // milliseconds plus the URL's extension.
                String sdcard = Environment.getExternalStorageDirectory().toString();
                File file = new File(sdcard + "/Download");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // The extension is taken from the last dot, so ".../head.png" gives ".png" and a
                // name like Download/<millis>.png.
                int idx = imgurl.lastIndexOf(".");
                String ext = imgurl.substring(idx);
                String fileName = sdcard + "/Download/" + new Date().getTime() + ext;
                File file1 = new File(fileName);

                InputStream inputStream = null;
                URL url = new URL(imgurl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                FileOutputStream fos = null;
                try {
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(20000);
                    // The body is read only on HTTP 200. Any exception during the download falls
                    // to the outer catch and leaves saved false.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        inputStream = conn.getInputStream();
                    }
                    // Copies in 1024-byte chunks until read returns -1.
                    byte[] buffer = new byte[1024];
                    fos = new FileOutputStream(file1);
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                } finally {
                    // The nested finally makes disconnect run even if closing a stream throws.
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } finally {
                        conn.disconnect();
                    }
                }
                result = file1.getAbsolutePath();
                MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file1.getAbsolutePath(), fileName, null);
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File("/DCIM/Camera/"))));
                // saved becomes true only after both the download and the gallery insert succeed;
                // onPostExecute branches on it.
                saved = true;
            } catch (Exception e) {
                // On failure the result is a message rather than a file path.
                result = "保存失败" + e.getLocalizedMessage();
            }
            return result;
        }

        @Override
        protected void onPostExecute(final String result) {
            Log.e("test", "onPostExecute: " + result);
            // The group already exists without an image, so the failure message is shown and the
            // chat opens anyway.
            if (!saved) {
                hideProgress();
                Global.showToast(result);
                startActivity(new Intent(ChatAddActivity.this, ChatActivity.class).putExtra("fromGroup", true).putExtra("conv_title", groupConversation).putExtra("membersCount", groupMembersSize).putExtra("groupId", groupId));
                finish();
                return;
            }
            //用下载的图片设置群头像
            groupInfo.updateAvatar(new File(result), FileUtil.getExtensionName(result), new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    hideProgress();
                    // The local copy is deleted only after a successful upload; on failure it
                    // stays in Download.
                    if (i == 0) {
                        Global.showToast("创建成功！");
                        File file = new File(result);
                        if (file.exists()) {
                            file.delete();
                        }
                    } else {
                        Log.e("test", "onPostExecute: " + s);
                        Global.showToast(s);
                    }
                    // Either outcome opens the new group's chat with its title, member count and
                    // id, then closes this screen.
                    Intent intent = new Intent();
                    intent.putExtra("fromGroup", true);
                    intent.putExtra("conv_title", groupConversation);
                    intent.putExtra("membersCount", groupMembersSize);
                    intent.putExtra("groupId", groupId);
                    intent.setClass(ChatAddActivity.this, ChatActivity.class);
                    startActivity(intent);
                    finish();
                }
            });

        }
    }
}
