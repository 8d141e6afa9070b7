/*
 * Shows one chat group's avatar, name, description and members, and lets the user edit them, leave
 * the group, or dissolve it if they own it. initView reads the group id and a fallback avatar from
 * the launching intent, loads the group from its conversation's target info and builds the member
 * grid; initEvent wires the rows and the bottom button. Edits go through other screens: the image
 * picker and ChangeGroupMsgActivity return through onActivityResult, which sends the change to the
 * messaging service and updates labels and fields only when the service reports success.
 * mGroupName and mGroupDesc hold the current values that the edit screen is opened with.
 */
package com.pelsaro.cyc.view.chat.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.GlideUtils;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.IntentUtils;
import com.pelsaro.cyc.utils.PermissionsResultListener;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.chat.adapter.ChatGroupUserAdapter;
import com.pelsaro.cyc.view.chat.bean.GroupUserBean;
import com.pelsaro.cyc.view.chat.entity.Event;
import com.pelsaro.cyc.view.chat.entity.EventType;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 群详情
 */
public class ChatGroupDetailActivity extends BaseActivity {
    @BindView(R.id.iv_group_face)
    RoundedImageView ivGroupFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_name)
    RelativeLayout llName;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.ll_describe)
    RelativeLayout llDescribe;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.ll_header)
    RelativeLayout llHeader;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private ChatGroupUserAdapter mChatGroupUserAdapter;
    /**
     * Handed to the adapter: group members first, then two entries with a null user and types 1
     * and 2, rebuilt in the same order when a member change returns.
     */
    private List<GroupUserBean> mDatas = new ArrayList<>();
    // 群id
    public long mGroupId;
    // 用户名
    private String mMyUsername;
    // 群头像
    private String baseHeader;
    // 群信息
    private GroupInfo mGroupInfo;
    // 判断是否是群创建者
    private boolean mIsCreator = false;
    // 获取的群名称
    private String mGroupName;
    // 获取的群描述
    private String mGroupDesc;
    // 权限请求码
    private int REQUEST_PERMISSION_CODE = 1022;
    // 修改群信息请求码
    private int REQUEST_CHANGE_MSG_CODE = 1023;
    /**
     * Public, unlike the other request codes, so it can be read outside this class; a result
     * carrying it makes onActivityResult reload the member list.
     */
    public int REQUEST_CHANGE_ADD_CODE = 1024;

    @Override
    protected int getContentView() {
        return R.layout.activity_chat_group_detail;
    }

    @Override
    public void initInject() {

    }

    @Override
    protected void initView() {
        setPagerTitle("群详情");
        // A missing extra yields group id 0, which is then used for every lookup and service call
        // on this screen.
        mGroupId = getIntent().getLongExtra("groupId",0);
        baseHeader = getIntent().getStringExtra("imgpath");
        UserInfo myInfo = JMessageClient.getMyInfo();
        mMyUsername = myInfo.getUserName();
        // The group's details come from the group conversation's target info; the cast assumes
        // that target is a GroupInfo.
        Conversation conv = JMessageClient.getGroupConversation(mGroupId);
        mGroupInfo = (GroupInfo) conv.getTargetInfo();
        List<UserInfo> groupMembers = mGroupInfo.getGroupMembers();
        // Each member becomes a type-0 entry, and the two trailing entries are appended after them
        // so they sit at the end of the grid.
        for (int i = 0; i < groupMembers.size(); i++) {
            mDatas.add(new GroupUserBean(groupMembers.get(i),0));
        }
        mDatas.add(new GroupUserBean(null, 1));
        mDatas.add(new GroupUserBean(null, 2));
        String groupOwnerId = mGroupInfo.getGroupOwner();
        mGroupName = mGroupInfo.getGroupName();
        mGroupDesc = mGroupInfo.getGroupDescription();

        // A local avatar file is preferred when it exists; otherwise the imgpath extra is loaded,
        // so that extra acts as the fallback picture.
        if (mGroupInfo.getAvatarFile() != null && mGroupInfo.getAvatarFile().exists()){
            GlideUtils.loadChatImageIntoView(ChatGroupDetailActivity.this, mGroupInfo.getAvatarFile().toString(), ivGroupFace);
        }else{
            GlideUtils.loadChatGroupImageIntoView(this, baseHeader,ivGroupFace);
        }


        // An empty or null name or description shows a placeholder label, while the fields
        // themselves keep the empty value that the edit screen will receive.
        if(TextUtils.isEmpty(mGroupName)){
            tvName.setText("未命名");
        }else{
            tvName.setText(mGroupName);
        }
        if(TextUtils.isEmpty(mGroupDesc)){
            tvDescribe.setText("无描述");
        }else{
            tvDescribe.setText(mGroupDesc);
        }

        // Ownership is decided by comparing the owner id with the current user's username. It sets
        // both the bottom button's label and which service call that button makes.
        if (groupOwnerId != null && groupOwnerId.equals(mMyUsername)){
            mIsCreator = true;
            tvCancel.setText("解散此群");
        }else{
            tvCancel.setText("删除并退出");
        }

        initRecyclerView();


    }

    private void initRecyclerView(){
        mChatGroupUserAdapter = new ChatGroupUserAdapter(this,mDatas);
        // Five members per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mChatGroupUserAdapter);
    }

    @Override
    protected void initEvent() {
        llHeader.setOnClickListener(this);
        llName.setOnClickListener(this);
        llDescribe.setOnClickListener(this);

        // Owners dissolve the group and everyone else leaves it; both paths share the same success
        // and failure handling.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsCreator){
                    JMessageClient.adminDissolveGroup(mGroupId, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            if (i == 0){
                                Global.showToast("解散成功");
                                // The conversation is fetched before deleteGroupConversation so
                                // the event posted to the bus still carries it; only after
                                // deleting does the screen start the chat list.
                                Conversation conv = JMessageClient.getGroupConversation(mGroupId);
                                EventBus.getDefault().post(new Event.Builder()
                                        .setType(EventType.deleteConversation)
                                        .setConversation(conv)
                                        .build());
                                JMessageClient.deleteGroupConversation(mGroupId);
                                IntentUtils.startChatList(ChatGroupDetailActivity.this);
                            }else{
                                // On failure the service's own message is shown and the screen
                                // stays open.
                                Global.showToast(s);
                            }
                        }
                    });
                }else{
                    JMessageClient.exitGroup(mGroupId, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            if (i == 0){
                                Global.showToast("退出成功");
                                Conversation conv = JMessageClient.getGroupConversation(mGroupId);
                                EventBus.getDefault().post(new Event.Builder()
                                        .setType(EventType.deleteConversation)
                                        .setConversation(conv)
                                        .build());
                                JMessageClient.deleteGroupConversation(mGroupId);
                                IntentUtils.startChatList(ChatGroupDetailActivity.this);
                            }else{
                                Global.showToast(s);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    protected void onClick(View v, int id) {
        // Each row opens an editor: the header row asks for permissions first, and the name and
        // description rows open ChangeGroupMsgActivity with type 0 or 1 and the current text.
        switch (id){
            // 改变群头像
            case R.id.ll_header:
                applyPermission();
                break;
            // 改变群名称
            case R.id.ll_name:
                changeIntent(0,mGroupName);
                break;
            // 改变群简介
            case R.id.ll_describe:
                changeIntent(1,mGroupDesc);
                break;
        }
    }

    /**
     * type tells the edit screen which field it edits and is read back from the result, where 0
     * means name and 1 means description.
     */
    private void changeIntent(int type, String mGroupMsg) {
        Intent intent = new Intent(this, ChangeGroupMsgActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("data", mGroupMsg);
        startActivityForResult(intent, REQUEST_CHANGE_MSG_CODE);

    }

    private void applyPermission() {
        // Camera and storage permissions are requested together. On grant the picker opens for a
        // single image with camera capture, and its result arrives in onActivityResult under
        // request code 1011.
        requestPermissions("您已拒绝授予该权限，如需进行此操作，请进入设置->应用开启相关权限", new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE, new PermissionsResultListener() {
            @Override
            public void onPermissionGranted() {
                //权限请求成功
                Matisse.from(ChatGroupDetailActivity.this)
                        .choose(MimeType.ofImage())
                        .showSingleMediaType(true)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.pelsaro.cyc.fileProvider"))
                        .maxSelectable(1)
                        .imageEngine(new GlideEngine())
                        .forResult(1011);
            }

            @Override
            public void onPermissionDenied() {
                //权限请求失败
                Global.showToast("没有权限进行此操作");
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The three request branches are independent checks. Each requires RESULT_OK, and only the
        // first two also require a non-null intent.
        if (resultCode == RESULT_OK && requestCode == 1011 && intent != null){
            List<String> photos = Matisse.obtainPathResult(intent);
            // Every showProgress here is paired with a hideProgress in the callback, which runs on
            // both success and failure.
            showProgress(false);

            // The first picked path is sent as a file with the extension from getExtensionName,
            // and the avatar view is reloaded from that same local path only after the service
            // accepts it.
            mGroupInfo.updateAvatar(new File(photos.get(0)), getExtensionName(photos.get(0)), new BasicCallback() {
                @Override
                public void gotResult(int i, String s) {
                    hideProgress();
                    if(i == 0){
                        Global.showToast("修改成功！");
                        GlideUtils.loadChatImageIntoView(ChatGroupDetailActivity.this, photos.get(0), ivGroupFace);
                    }else{
                        Global.showToast(s);
                    }
                }
            });
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CHANGE_MSG_CODE && intent != null){
            // A missing type extra defaults to 0, so such a result is treated as a name change.
            int type = intent.getIntExtra("type", 0);
            String data = intent.getStringExtra("data");
            switch (type){
                case 0:
                    showProgress(false);
                    JMessageClient.updateGroupName(mGroupId, data, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            hideProgress();
                            if ( i == 0){
                                tvName.setText(data);
                                // Updating mGroupName makes the next edit screen open with the new
                                // name; on failure the old label and field stay as they were.
                                mGroupName = data;
                            }else{
                                Global.showToast("输入不合法");
                            }
                        }
                    });

                    break;
                case 1:
                    showProgress(false);

                    JMessageClient.updateGroupDescription(mGroupId, data, new BasicCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage) {
                            hideProgress();
                            if (responseCode == 0){
                                // As with the name, the field and label change only after the
                                // service accepts the new text.
                                mGroupDesc = data;
                                tvDescribe.setText(data);
                            }else{
                                Global.showToast("输入不合法");
                            }
                        }
                    });

                    break;
            }
        }
        if (resultCode == RESULT_OK && requestCode == REQUEST_CHANGE_ADD_CODE){
            Log.e("test","onActivityResult: ");

            // The member list is rebuilt from the conversation's current group info in the same
            // order as initView, then the adapter is told the whole list changed.
            mDatas.clear();
            Conversation conv = JMessageClient.getGroupConversation(mGroupId);
            GroupInfo mGroupInfo = (GroupInfo) conv.getTargetInfo();
            List<UserInfo> groupMembers = mGroupInfo.getGroupMembers();
            for (int i = 0; i < groupMembers.size(); i++) {
                mDatas.add(new GroupUserBean(groupMembers.get(i),0));
            }
            mDatas.add(new GroupUserBean(null, 1));
            mDatas.add(new GroupUserBean(null, 2));
            mChatGroupUserAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Returns the text after the last dot, or the input unchanged when there is no usable
     * extension. For example "a/photo.jpg" gives "jpg", while "photo" (no dot), "photo." (dot at
     * the end), null and an empty string come back as they are.
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot >-1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

}
