/*
 * Collects the user ids of post, comment, supply-demand and interest items into a request map, and
 * copies user details back onto those items. Each builder gathers the distinct ids of a list in
 * first-seen order and joins them with commas under userIds. It puts the stored login token under
 * token. Each set method takes a UserInfoBean list and writes its fields onto every item whose
 * userId equals an entry's id. It changes the given list in place.
 */
package com.pelsaro.cyc.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.pelsaro.cyc.view.find.bean.CirclePostCommentListBean;
import com.pelsaro.cyc.view.find.bean.CirclePostListBean;
import com.pelsaro.cyc.view.find.bean.InterestLogsListBean;
import com.pelsaro.cyc.view.find.bean.SupplyDemandInterestingBean;
import com.pelsaro.cyc.view.find.bean.SupplyDemandListBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetUserInfoUtil {

    /**
     * Turns each item's user id into text and skips ids already collected, so first-seen order is
     * kept. The ids are joined with commas, and the map holds the token and that string. Example:
     * user ids 7, 3, 7, 9 give userIds "7,3,9". An empty list gives an empty userIds string. The
     * repeat check is a linear contains on the list, so cost grows with the square of the item
     * count.
     */
    public static HashMap<String, Object> circlePostListUser(Activity activity, List<CirclePostListBean.DataBean> beanList){
        List<String> userList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            if(!userList.contains(beanList.get(i).getUserId()+"")){
                userList.add(beanList.get(i).getUserId()+"");
            }
        }
        String userIds = "";
        for (int i = 0; i < userList.size(); i++) {
            // The empty check marks the first id, which goes in without a comma. Every later id
            // gets one comma in front of it, so the string never starts or ends with a comma.
            if(TextUtils.isEmpty(userIds)){
                userIds = userList.get(i);
            }else {
                userIds += ","+userList.get(i);
            }
        }

        HashMap<String, Object> parames = new HashMap<>();
        // The token is looked up through SPUtils under the key token on every call, so the map
        // carries whatever value is stored at that moment.
        parames.put("token", SPUtils.getInstance(activity).getString("token"));
        parames.put("userIds", userIds);
        return parames;
    };

    /**
     * For each item, scans the whole user list and copies nickname, VIP flag and avatar from every
     * entry whose id equals the item's userId. Items with no match keep their current values, and
     * if two entries share an id the later one wins. Example: an item with userId 9, checked
     * against entries with ids 3 and 9, takes the fields of the id 9 entry. The same list object
     * is returned.
     */
    public static List<CirclePostListBean.DataBean> setCirclePostListUser( List<UserInfoBean.DataBean> userList,List<CirclePostListBean.DataBean> beanList){
        for (int i = 0; i < beanList.size(); i++) {
            CirclePostListBean.DataBean dataBean = beanList.get(i);
            int userId = dataBean.getUserId();
            for (int j = 0; j < userList.size(); j++) {
                UserInfoBean.DataBean bean = userList.get(j);
                if(bean.getId() == userId){
                    //获取到这个帖子的发布者信息
                    dataBean.setUserName(bean.getNickName());
                    dataBean.setIsVip(bean.getIsVip());
                    dataBean.setHeadPortrait(bean.getHeadPortrait());
                }
            }
        }

        return beanList;
    }


    /**
     * Builds the same token and comma-joined userIds map as circlePostListUser, here from comment
     * items.
     */
    public static HashMap<String, Object> circlePostCommentUser(Activity activity, List<CirclePostCommentListBean.DataBean> beanList){
        List<String> userList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            if(!userList.contains(beanList.get(i).getUserId()+"")){
                userList.add(beanList.get(i).getUserId()+"");
            }
        }
        String userIds = "";
        for (int i = 0; i < userList.size(); i++) {
            if(TextUtils.isEmpty(userIds)){
                userIds = userList.get(i);
            }else {
                userIds += ","+userList.get(i);
            }
        }

        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(activity).getString("token"));
        parames.put("userIds", userIds);
        return parames;
    };

    /**
     * Uses the same id match as setCirclePostListUser, but copies only nickname and avatar; the
     * comment item's VIP field is not touched.
     */
    public static List<CirclePostCommentListBean.DataBean> setCirclePostCommentUser( List<UserInfoBean.DataBean> userList,List<CirclePostCommentListBean.DataBean> beanList){
        for (int i = 0; i < beanList.size(); i++) {
            CirclePostCommentListBean.DataBean dataBean = beanList.get(i);
            int userId = dataBean.getUserId();
            for (int j = 0; j < userList.size(); j++) {
                UserInfoBean.DataBean bean = userList.get(j);
                if(bean.getId() == userId){
                    //获取到这个帖子评论者的信息
                    dataBean.setUserName(bean.getNickName());
                    dataBean.setHeadPortrait(bean.getHeadPortrait());
                }
            }
        }

        return beanList;
    }


    /**
     * Builds the same token and comma-joined userIds map as circlePostListUser, here from
     * supply-demand items.
     */
    public static HashMap<String, Object> supplyDemandListUser(Activity activity, List<SupplyDemandListBean.DataBean> beanList){
        List<String> userList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            if(!userList.contains(beanList.get(i).getUserId()+"")){
                userList.add(beanList.get(i).getUserId()+"");
            }
        }
        String userIds = "";
        for (int i = 0; i < userList.size(); i++) {
            if(TextUtils.isEmpty(userIds)){
                userIds = userList.get(i);
            }else {
                userIds += ","+userList.get(i);
            }
        }

        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(activity).getString("token"));
        parames.put("userIds", userIds);
        return parames;
    };

    /**
     * Copies nickname, VIP flag and avatar by the same id match as setCirclePostListUser; items
     * without a matching entry are left as they were.
     */
    public static List<SupplyDemandListBean.DataBean> setSupplyDemandListUser( List<UserInfoBean.DataBean> userList,List<SupplyDemandListBean.DataBean> beanList){
        for (int i = 0; i < beanList.size(); i++) {
            SupplyDemandListBean.DataBean dataBean = beanList.get(i);
            int userId = dataBean.getUserId();
            for (int j = 0; j < userList.size(); j++) {
                UserInfoBean.DataBean bean = userList.get(j);
                if(bean.getId() == userId){
                    //获取到供求的发布者信息
                    dataBean.setUserName(bean.getNickName());
                    dataBean.setIsVip(bean.getIsVip());
                    dataBean.setHeadPortrait(bean.getHeadPortrait());
                }
            }
        }

        return beanList;
    }

    /**
     * Works like circlePostListUser, but reads userId straight from each InterestLogsListBean
     * rather than from a nested DataBean. The map is built as a HashMap and returned as a Map.
     */
    public static Map<String, Object> interestListUser(Activity activity, List<InterestLogsListBean> beanList){
        List<String> userList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            if(!userList.contains(beanList.get(i).getUserId()+"")){
                userList.add(beanList.get(i).getUserId()+"");
            }
        }
        String userIds = "";
        for (int i = 0; i < userList.size(); i++) {
            if(TextUtils.isEmpty(userIds)){
                userIds = userList.get(i);
            }else {
                userIds += ","+userList.get(i);
            }
        }

        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(activity).getString("token"));
        parames.put("userIds", userIds);
        return parames;
    }

    /**
     * Builds the same token and comma-joined userIds map as the other builders.
     */
    public static HashMap<String, Object> supplyDemandInterestingUser(Activity activity,List<SupplyDemandInterestingBean.DataBean> beanList){
        List<String> userList = new ArrayList<>();
        for (int i = 0; i < beanList.size(); i++) {
            if(!userList.contains(beanList.get(i).getUserId()+"")){
                userList.add(beanList.get(i).getUserId()+"");
            }
        }
        String userIds = "";
        for (int i = 0; i < userList.size(); i++) {
            if(TextUtils.isEmpty(userIds)){
                userIds = userList.get(i);
            }else {
                userIds += ","+userList.get(i);
            }
        }

        HashMap<String, Object> parames = new HashMap<>();
        parames.put("token", SPUtils.getInstance(activity).getString("token"));
        parames.put("userIds", userIds);
        return parames;
    }

    /**
     * Only the avatar is copied here, using the same id match as setCirclePostListUser; nickname
     * and VIP fields are not touched.
     */
    public static List<SupplyDemandInterestingBean.DataBean> setSupplyDemandInterestingUser(List<UserInfoBean.DataBean> userList,List<SupplyDemandInterestingBean.DataBean> beanList){
        for (int i = 0; i < beanList.size(); i++) {
            SupplyDemandInterestingBean.DataBean dataBean = beanList.get(i);
            int userId = dataBean.getUserId();
            for (int j = 0; j < userList.size(); j++) {
                UserInfoBean.DataBean bean = userList.get(j);
                if(bean.getId() == userId){
                    //获取到这个有意者信息
                    dataBean.setHeadPortrait(bean.getHeadPortrait());
                }
            }
        }

        return beanList;
    }





}
