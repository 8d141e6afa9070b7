// Stand-in for JMessage's client entry point: the calls of the in-process IM kept by ImStore
// (accounts, conversations, messages, groups and event receivers). Callbacks are called before
// the call returns, with code 0 and "Success" when it worked.
package cn.jpush.im.android.api;

import android.content.Context;

import java.util.List;

import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.ImStore;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    public static void init(Context context) {
        ImStore.init(context);
    }

    public static void login(String userName, String password, BasicCallback callback) {
        ImStore.login(userName, password, callback);
    }

    public static void logout() {
        ImStore.logout();
    }

    /**
     * The signed-in user, or null.
     */
    public static UserInfo getMyInfo() {
        return ImStore.getMyInfo();
    }

    public static void registerEventReceiver(Object receiver) {
        ImStore.registerEventReceiver(receiver);
    }

    public static void unregisterEventReceiver(Object receiver) {
        ImStore.unregisterEventReceiver(receiver);
    }

    public static List<Conversation> getConversationList() {
        return ImStore.getConversationList();
    }

    /**
     * The appKey argument is ignored in this stub, and the user is found by name alone, unlike
     * JMessage, which looks the user up in the app with that key (the current app when the key is
     * empty).
     */
    public static Conversation getSingleConversation(String userName, String appKey) {
        return ImStore.getSingleConversation(userName);
    }

    public static Conversation getGroupConversation(long groupId) {
        return ImStore.getGroupConversation(groupId);
    }

    /**
     * Here too appKey is ignored, whereas JMessage uses it to pick the user's app.
     */
    public static boolean deleteSingleConversation(String userName, String appKey) {
        return ImStore.deleteConversation(ImStore.getSingleConversation(userName));
    }

    public static boolean deleteGroupConversation(long groupId) {
        return ImStore.deleteConversation(ImStore.getGroupConversation(groupId));
    }

    public static int getAllUnReadMsgCount() {
        return ImStore.getAllUnReadMsgCount();
    }

    public static void sendMessage(Message message) {
        ImStore.sendMessage(message);
    }

    public static void createGroup(String groupName, String groupDescription, CreateGroupCallback callback) {
        ImStore.createGroup(groupName, groupDescription, callback);
    }

    public static void addGroupMembers(long groupId, List<String> userNames, BasicCallback callback) {
        ImStore.answer(callback, ImStore.addGroupMembers(groupId, userNames));
    }

    public static void removeGroupMembers(long groupId, List<String> userNames, BasicCallback callback) {
        ImStore.answer(callback, ImStore.removeGroupMembers(groupId, userNames));
    }

    public static void updateGroupName(long groupId, String groupName, BasicCallback callback) {
        ImStore.answer(callback, ImStore.updateGroupName(groupId, groupName));
    }

    public static void updateGroupDescription(long groupId, String groupDescription, BasicCallback callback) {
        ImStore.answer(callback, ImStore.updateGroupDescription(groupId, groupDescription));
    }

    public static void adminDissolveGroup(long groupId, BasicCallback callback) {
        ImStore.answer(callback, ImStore.dissolveGroup(groupId));
    }

    public static void exitGroup(long groupId, BasicCallback callback) {
        ImStore.answer(callback, ImStore.exitGroup(groupId));
    }

    public static void getGroupIDList(GetGroupIDListCallback callback) {
        ImStore.getGroupIDList(callback);
    }

    public static void getGroupInfo(long groupId, GetGroupInfoCallback callback) {
        ImStore.getGroupInfo(groupId, callback);
    }
}
