/*
 * Lets the user pick members of a group and removes them through JMessageClient. loadData reads
 * the groupId extra and fills mDatas with one unselected GroupReduceBean for each member other
 * than the current user. GroupReduceSelectEvent posts flip a row's selection. The confirm button
 * collects the selected user names, calls removeGroupMembers, and on success finishes with result
 * -1, the value of RESULT_OK.
 */
package com.pelsaro.cyc.view.chat.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.chat.adapter.ChatGroupReduceAdapter;
import com.pelsaro.cyc.view.chat.bean.GroupReduceBean;
import com.pelsaro.cyc.view.chat.event.GroupReduceSelectEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatReduceActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private List<GroupReduceBean> mDatas = new ArrayList<>();

    private ChatGroupReduceAdapter mChatGroupReduceAdapter;

    /**
     * Holds every group member, including the current user; mDatas leaves the current user out, so
     * positions in the two lists do not line up.
     */
    private List<UserInfo> mMemberInfoList;

    private long mGroupId;

    @BindView(R.id.tv_group_sure)
    TextView tvGroupSure;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean isShow) {
        setPagerTitle("移除成员");

        // Without the extra, the id is 0. The conversation found for that id is used directly, so
        // a group conversation must exist for it.
        mGroupId = getIntent().getLongExtra("groupId", 0L);

        Conversation conversation = JMessageClient.getGroupConversation(mGroupId);
        GroupInfo groupInfo = (GroupInfo) conversation.getTargetInfo();
        mMemberInfoList = groupInfo.getGroupMembers();
        Log.e("test", "loadData: " + mMemberInfoList.size());
        UserInfo myInfo = JMessageClient.getMyInfo();
        //排除自己
        for (int i = 0; i < mMemberInfoList.size(); i++) {
            if (!myInfo.getUserName().equals(mMemberInfoList.get(i).getUserName())) {
                mDatas.add(new GroupReduceBean(mMemberInfoList.get(i), false));
            }
        }

        // The adapter is created only after mDatas is filled, because initView does nothing here.
        initRecyclerView();
    }


    private void initRecyclerView() {

        mChatGroupReduceAdapter = new ChatGroupReduceAdapter(this, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mChatGroupReduceAdapter);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_chat_reduce;
    }

    @Override
    public void initInject() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupReduceSelectEvent(GroupReduceSelectEvent mGroupReduceSelectEvent) {
        // The event's position indexes mDatas. The new state is the inverse of event.isSelect(),
        // so the event carries the state from before the tap. Only that one row is redrawn.
        GroupReduceBean groupReduceBean = mDatas.get(mGroupReduceSelectEvent.getPosition());
        groupReduceBean.setSelect(!mGroupReduceSelectEvent.isSelect());
        mChatGroupReduceAdapter.notifyItemChanged(mGroupReduceSelectEvent.getPosition());
    }


    @Override
    protected void initView() {}

    @Override
    protected void initEvent() {

        tvGroupSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected user names are collected in list order; these are what
                // removeGroupMembers receives.
                ArrayList<String> mReduceList = new ArrayList<>();
                for (int i = 0; i < mDatas.size(); i++) {
                    GroupReduceBean groupReduceBean = mDatas.get(i);
                    if (groupReduceBean.isSelect()) {
                        mReduceList.add(groupReduceBean.getUserInfo().getUserName());
                    }
                }
                // With nothing selected, a toast is shown and no request is made.
                if(mReduceList.size()<=0){
                    Global.showToast("请选择删除对象！");
                }else{
                    // The progress stays up until the callback, which hides it whatever the
                    // status.
                    showProgress(false);
                    JMessageClient.removeGroupMembers(mGroupId, mReduceList, new BasicCallback() {
                        @Override
                        public void gotResult(int status, String desc) {
                            hideProgress();
                            // Status 0 means the removal succeeded; any other status only shows a
                            // failure toast and keeps the screen open for another try.
                            if (status == 0) {
                                Global.showToast("删除成功！");
                                setResult(-1);
                                finish();
                            } else {
                               Global.showToast("删除失败");
                            }
                        }
                    });
                }

            }
        });

    }

    @Override
    protected void onClick(View view, int id) {

    }
}
