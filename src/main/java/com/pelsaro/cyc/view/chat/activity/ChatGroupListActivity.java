/*
 * Lists the chat groups the current user belongs to. loadData sets up the list, asks the messaging
 * service for the user's group ids, then requests each group's info. Once every request has
 * answered, it hands the groups that came back to NetImImg to build display entries. The progress
 * indicator shown at the start is hidden when the id request fails, when the id list is empty, or
 * when NetImImg reports success or failure.
 */
package com.pelsaro.cyc.view.chat.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.model.protocol.ImGroupInfoListener;
import com.pelsaro.cyc.model.protocol.NetImImg;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.utils.chatUtil.HandleResponseCode;
import com.pelsaro.cyc.view.base.BaseActivity;
import com.pelsaro.cyc.view.chat.adapter.ChatGroupListAdapter;
import com.pelsaro.cyc.view.chat.bean.GroupListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 群列表
 */
public class ChatGroupListActivity extends BaseActivity{
    @BindView(R.id.spring_view)
    SpringView mSpringView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private ChatGroupListAdapter mChatGroupListAdapter;
    /**
     * Passed to the adapter and refilled in place on success rather than replaced.
     */
    List<GroupListBean> mDatas = new ArrayList<>();
    private NetImImg init;

    @Override
    protected int getContentView() {
        return R.layout.activity_list;
    }

    @Override
    public void initInject() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void loadData(boolean pullToRefresh) {
        setPagerTitle("群聊列表");
        // The helper returned here is kept for setDatas, which runs later from a lookup callback.
        init = NetImImg.getInstance().init(ChatGroupListActivity.this);

        // 初始化列表
        initRecyclerView();

        showProgress(false);
        // The adapter is created above before this request, so it exists by the time a callback
        // refreshes it.
        JMessageClient.getGroupIDList(new GetGroupIDListCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, List<Long> groupIDList) {
                if(responseCode == 0){
                    // A one-element array lets the callbacks decrement a shared count of pending
                    // group lookups. setDatas runs once every group has answered, with the groups
                    // found; a failed lookup shows its error.
                    int[] groupSize = new int[]{groupIDList.size()};
                    if(groupIDList.size() > 0){
                        List<GroupInfo> datas = new ArrayList<>();
                        for (Long id : groupIDList) {
                            JMessageClient.getGroupInfo(id, new GetGroupInfoCallback() {
                                @Override
                                public void gotResult(int i, String s, GroupInfo groupInfo) {
                                    if (i == 0 ){
                                        List<GroupMemberInfo> memberInfos = groupInfo.getGroupMemberInfos();
                                        memberInfos.get(0).getNickName();

                                        // Example: with three ids where the second lookup fails,
                                        // the count goes 3, 2, 1, 0, and setDatas receives the two
                                        // groups that came back.
                                        groupSize[0] = groupSize[0] -1 ;
                                        datas.add(groupInfo);

                                        if(groupSize[0] == 0){
                                            setDatas(datas);
                                        }
                                    } else {
                                        groupSize[0] = groupSize[0] -1 ;
                                        // The error is reported but the lookup still counts as
                                        // answered, so one failing group does not stop the list
                                        // from loading. If all lookups fail, setDatas receives an
                                        // empty list.
                                        HandleResponseCode.onHandle(ChatGroupListActivity.this, i, false);
                                        if(groupSize[0] == 0){
                                            setDatas(datas);
                                        }
                                    }
                                }
                            });
                        }
                    }else{
                        // With no groups, the progress is hidden and the empty-state view is shown
                        // instead of calling setDatas.
                        hideProgress();
                        showDataEmptry();
                    }
                }else{
                    hideProgress();
                    HandleResponseCode.onHandle(ChatGroupListActivity.this, responseCode, false);
                }

            }
        });
    }

    /**
     * Turns the found groups into list entries through NetImImg. On success the list contents are
     * replaced and the adapter refreshed; on failure the error text is shown and the old entries
     * stay.
     */
    private void setDatas(List<GroupInfo> datas) {
        Log.e("test","setDatas: "+datas.size());
        init.getGroupImgs(datas, new ImGroupInfoListener() {
            @Override
            public void ImGroupInfoFailureListen(String error) {
                hideProgress();
                Global.showToast(error);
            }

            @Override
            public void ImGroupInfoSuccessListen(List<GroupListBean> urls) {
                hideProgress();
                mDatas.clear();
                mDatas.addAll(urls);
                mChatGroupListAdapter.notifyDataSetChanged();
            }
        });
    }


    private void initRecyclerView(){
        // Vertical, top-to-bottom list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mChatGroupListAdapter = new ChatGroupListAdapter(this,mDatas);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mChatGroupListAdapter);
    }

    private void initSpringView(){
        mSpringView.setEnable(true);
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onClick(View v, int id) {

    }

}
