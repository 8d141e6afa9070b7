/*
 * Requests a chat-group image for each GroupInfo, one POST at a time, and reports the collected
 * GroupListBean list to an ImGroupInfoListener. The lazily created singleton shares its result
 * list and listener across calls, so one batch must finish before getGroupImgs starts another.
 */
package com.pelsaro.cyc.model.protocol;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.GroupMemberInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.chat.bean.GroupListBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NetImImg {

    List<GroupListBean> urlList = new ArrayList<>();
    private Context context;
    private ImGroupInfoListener mImGroupInfoListener;

    public static NetImImg getInstance() {
        return UploadInstance.instance;
    }

    public NetImImg init(Context context) {
        this.context = context;
        return UploadInstance.instance;
    }

    /**
     * Clearing the shared results also empties any list handed to an earlier listener. The given
     * list is consumed, so it must be mutable, and on success the caller finds it empty.
     */
    public void getGroupImgs(List<GroupInfo> urls, ImGroupInfoListener listener) {
        urlList.clear();
        mImGroupInfoListener = listener;
        upload(urls);
    }


    // 逐个请求群组头像，完成后移除并继续下一个，全部完成时回调结果
    private void upload(final List<GroupInfo> urls) {
        // Empty input reports success at once, synchronously, with an empty list.
        if (urls.size() <= 0) {
            mImGroupInfoListener.ImGroupInfoSuccessListen(urlList);
        } else {
            final GroupInfo groupInfo = urls.get(0);
            Map<String, Object> params = new HashMap<>();
            List<GroupMemberInfo> memberInfos = groupInfo.getGroupMemberInfos();
            String userNames = "";
            // Joins member user names with ";", so members a, b and c give "a;b;c".
            for (int i = 0; i < memberInfos.size(); i++) {
                UserInfo userInfo = memberInfos.get(i).getUserInfo();
                String name = userInfo.getUserName();
                if (TextUtils.isEmpty(userNames)) {
                    userNames = name;
                } else {
                    userNames = userNames + ";" + name;
                }
            }
            params.put("usernames", userNames);
            NetworkUtils.getInstance(Global.getContext()).executePostAll(NetConfig.IM_GROUP_IMG_KEY, params, new ResponseCallBack<DataResultBean>() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(DataResultBean response) {
                    urlList.add(new GroupListBean(response.getData(), groupInfo));
                    Log.e("test", "onSuccess: "+response.getData() );
                    // Removing a group only after its success keeps results in input order. The
                    // recursive call then posts the next group from inside this callback.
                    urls.remove(0);
                    upload(urls);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // A failure ends the chain. The remaining groups stay in the caller's list,
                    // partial results stay in urlList, and no success callback follows.
                    mImGroupInfoListener.ImGroupInfoFailureListen(e.getMessage());
                }
            });


        }
    }

    private static class UploadInstance {
        private static final NetImImg instance = new NetImImg();
    }

}
