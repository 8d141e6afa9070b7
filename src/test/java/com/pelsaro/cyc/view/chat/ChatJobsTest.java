/*
 * Drives the chat screens reached from the Me tab end to end: each test signs in a seeded user,
 * taps through the real activities and checks what they show against the IM client's own state and
 * the API server's records. The private helpers share one pattern: force a RecyclerView to lay out
 * every row, find a row by its text, tap a child view, then take the activity it started with
 * next(). Some tests first act as another IM user, such as sending messages or creating a group.
 * They must then call signIn again, because the IM session is a single global login.
 */
package com.pelsaro.cyc.view.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.CreateGroupCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.UserInfo;

import com.pelsaro.cyc.AppTest;
import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.SPUtils;
import com.pelsaro.cyc.view.MainActivity;
import com.pelsaro.cyc.view.chat.activity.ChangeGroupMsgActivity;
import com.pelsaro.cyc.view.chat.activity.ChatActivity;
import com.pelsaro.cyc.view.chat.activity.ChatAddActivity;
import com.pelsaro.cyc.view.chat.activity.ChatGroupDetailActivity;
import com.pelsaro.cyc.view.chat.activity.ChatGroupListActivity;
import com.pelsaro.cyc.view.chat.activity.ChatListActivity;
import com.pelsaro.cyc.view.chat.activity.ChatReduceActivity;

/**
 * The chat jobs from the Me tab's 消息 button, against the in-process IM stand-in and
 * the API stand-in.
 */
public class ChatJobsTest extends AppTest {
    /** Logs the app in as the seeded user with this id; returns once the IM session is that user's. */
    private static void signIn(int id) {
        // Phone numbers are the fixed prefix plus the id, so signIn(3) logs in as 13800000003 and
        // then waits until the IM session belongs to CYC3.
        login("1380000000" + id, "123456");
        // The app login finishes before the IM login does, so the wait checks the IM user name,
        // not just a non-null session.
        waitFor(() -> JMessageClient.getMyInfo() != null && JMessageClient.getMyInfo().getUserName().equals("CYC" + id));
    }

    /** Launcher path: the main screen, the Me tab, then 消息. */
    private ChatListActivity openChatList() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The Me tab builds its views only after it is selected, so the chat entry can be missing
        // until the wait below sees it.
        main.findViewById(R.id.me_ll).performClick();
        waitFor(() -> main.findViewById(R.id.me_chat) != null);
        main.findViewById(R.id.me_chat).performClick();
        return next(main);
    }

    /** The conversation list's menu row (发起单聊 / 发起群聊 / 添加朋友). */
    private ChatAddActivity menu(ChatListActivity list, int row) throws Exception {
        list.findViewById(R.id.tv_add).performClick();
        // The add button opens a popup rather than an activity, so the row is found in the latest
        // popup window's content.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row).performClick();
        return next(list);
    }

    private static View row(Activity activity, int position) {
        RecyclerView rv = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // The list is measured and laid out at 1080 by 20000 pixels, tall enough that every
        // adapter position gets a bound view holder. Without this, rows off screen or not yet laid
        // out have no holder and the method returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static int count(Activity activity) {
        // This is the adapter's item count, so it includes header and empty-page rows, not only
        // visible rows.
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    /** The search header of the add screen: types the keyword and taps search. */
    private static void search(ChatAddActivity add, String keyword) {
        ((EditText) row(add, 0).findViewById(R.id.et_search)).setText(keyword);
        // Row 0 of the add screen is the search header; row() is called again here so the tap hits
        // the freshly laid out header.
        row(add, 0).findViewById(R.id.iv_search).performClick();
    }

    /** Index of the list row whose text holds the given piece, or -1. */
    private static int find(Activity activity, String piece) {
        for (int i = 0; i < count(activity); i++) {
            View v = row(activity, i);
            // A row that could not be bound is skipped, not counted as a match.
            if (v != null && text(v).contains(piece)) {
                return i;
            }
        }
        return -1;
    }

    /** Another user, on another device, sends these texts to the given IM user. */
    private static void sendFrom(String from, String to, String... texts) {
        // All seeded users share the IM password stored for the app, which lets the test log in
        // briefly as the sender.
        JMessageClient.login(from, SPUtils.getInstance(RuntimeEnvironment.getApplication()).getIMPassword(), null);
        Conversation conv = Conversation.createSingleConversation(to, null);
        for (String t : texts) {
            JMessageClient.sendMessage(conv.createSendTextMessage(t));
        }
        // Logging out leaves no IM session, so callers must sign in again before opening any
        // screen.
        JMessageClient.logout();
    }

    /** A group made by the signed-in user with these members. */
    private static long group(String... members) {
        long[] id = new long[1];
        // The group id is read right after this call, so the callback must already have run when
        // createGroup returns.
        JMessageClient.createGroup("", "", new CreateGroupCallback() {
            @Override
            public void gotResult(int code, String msg, long groupId) {
                id[0] = groupId;
            }
        });
        // The creator is a member already; only the named users are added, so group("CYC2") gives
        // a two-member group.
        JMessageClient.addGroupMembers(id[0], Arrays.asList(members), null);
        return id[0];
    }

    private static List<String> members(long groupId) {
        List<String> names = new ArrayList<>();
        JMessageClient.getGroupInfo(groupId, new GetGroupInfoCallback() {
            @Override
            public void gotResult(int code, String msg, GroupInfo info) {
                // An unknown or dissolved group yields an empty list instead of failing, which
                // lets the dissolve test check for emptiness.
                for (UserInfo u : info != null ? info.getGroupMembers() : new ArrayList<UserInfo>()) {
                    names.add(u.getUserName());
                }
            }
        });
        return names;
    }

    private static void idle() {
        // The condition is already true; the tests call this after taps that start asynchronous
        // work, before they read the result.
        waitFor(() -> true);
    }

    @Test
    public void conversationListOpensAConversation() throws Exception {
        // The nanoTime stamp makes this run's texts unique, so find matches only these messages
        // and not those left by earlier runs.
        String stamp = "" + System.nanoTime();
        // The messages are sent before signIn because sendFrom ends by logging out of IM.
        sendFrom("CYC2", "CYC1", "你好" + stamp, "在吗" + stamp);
        signIn(1);
        ChatListActivity list = openChatList();
        int pos = find(list, "在吗" + stamp);
        // The position must be above 0 because row 0 of the conversation list is the group entry
        // (browseMyGroups taps it).
        assertTrue(pos > 0);
        assertTrue(text(row(list, pos)).contains("李华"));
        // The badge counts the unread messages (other runs may have left some of their own).
        int unread = JMessageClient.getSingleConversation("CYC2", null).getUnReadMsgCnt();
        assertTrue(unread >= 2);
        assertEquals("" + unread, ((TextView) row(list, pos).findViewById(R.id.new_msg_number)).getText().toString());

        row(list, pos).findViewById(R.id.msg_item_ll).performClick();
        ChatActivity chat = next(list);
        idle();
        String shown = text(chat.getWindow().getDecorView());
        assertTrue(shown.contains("你好" + stamp) && shown.contains("在吗" + stamp));
        // Opening the conversation marks its messages read, so the unread count drops to 0.
        assertEquals(0, JMessageClient.getSingleConversation("CYC2", null).getUnReadMsgCnt());
    }

    @Test
    public void singleChatBySearchingAUser() throws Exception {
        signIn(1);
        ChatAddActivity add = menu(openChatList(), R.id.send_message_ll);
        assertEquals("发起单聊", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        // No keyword: nothing asked, the empty page shows.
        assertEquals(2, count(add));
        search(add, "");
        assertEquals("关键字不能为空！", ShadowToast.getTextOfLatestToast());
        // An empty keyword is rejected before any request, so the list keeps its two rows.
        assertEquals(2, count(add));

        search(add, "客服");
        waitFor(() -> find(add, "客服小周") > 0 && find(add, "客服小陈") > 0);
        row(add, find(add, "客服小周")).findViewById(R.id.ll_chat).performClick();
        // The user tapped is IM user CYC8, whose conversation is checked at the end.
        ChatActivity chat = next(add);
        String stamp = "问一下" + System.nanoTime();
        ((EditText) chat.findViewById(R.id.et_input)).setText(stamp);
        chat.findViewById(R.id.tv_send).performClick();
        idle();
        assertTrue(text(chat.getWindow().getDecorView()).contains(stamp));
        assertEquals(stamp, ((TextContent) JMessageClient.getSingleConversation("CYC8", null).getLatestMessage().getContent()).getText());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void groupChatFromSelectedUsers() throws Exception {
        signIn(1);
        ChatAddActivity add = menu(openChatList(), R.id.create_group_ll);
        waitFor(() -> find(add, "李华") > 0 && find(add, "王芳") > 0);
        add.findViewById(R.id.tv_group_sure).performClick();
        assertEquals("请选择群聊对象！", ShadowToast.getTextOfLatestToast());

        row(add, find(add, "李华")).findViewById(R.id.iv_select).performClick();
        idle();
        row(add, find(add, "王芳")).findViewById(R.id.iv_select).performClick();
        idle();
        add.findViewById(R.id.tv_group_sure).performClick();
        // The wait ends on either the success toast or the screen finishing, and the next line
        // then tells the two apart.
        waitFor(() -> "创建成功！".equals(ShadowToast.getTextOfLatestToast()) || add.isFinishing());
        assertEquals("创建成功！", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(add).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        // A missing extra gives 0, which has no members, so the size check below fails.
        long groupId = intent.getLongExtra("groupId", 0);
        List<String> names = members(groupId);
        // Three members: the creator CYC1 plus the two selected users, CYC2 and CYC3.
        assertEquals(3, names.size());
        assertTrue(names.containsAll(Arrays.asList("CYC1", "CYC2", "CYC3")));
        assertNotNull(JMessageClient.getGroupConversation(groupId).getAvatarFile());
    }

    @Test
    public void addFriendsByFollowing() throws Exception {
        signIn(3);
        ChatAddActivity add = menu(openChatList(), R.id.add_friend_with_confirm_ll);
        assertEquals("添加朋友", ((TextView) add.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(2, count(add));

        search(add, "客服");
        waitFor(() -> find(add, "客服小陈") > 0 && find(add, "客服小周") > 0);
        // The count is taken before the tap so the check holds whatever follows earlier runs left
        // behind.
        int before = server.ApiServer.records("follows").size();
        int pos = find(add, "客服小陈");
        TextView follow = (TextView) row(add, pos).findViewById(R.id.ll_follow);
        assertEquals("+关注", follow.getText().toString());
        follow.performClick();
        waitFor(() -> "已关注".equals(((TextView) row(add, pos).findViewById(R.id.ll_follow)).getText().toString()));
        assertEquals(before + 1, server.ApiServer.records("follows").size());
        // The user followed here is user 7; user 3 is the one signed in.
        assertTrue(followed(3, 7));

        // A second tap stops following.
        row(add, pos).findViewById(R.id.ll_follow).performClick();
        waitFor(() -> "+关注".equals(((TextView) row(add, pos).findViewById(R.id.ll_follow)).getText().toString()));
        assertFalse(followed(3, 7));
    }

    private static boolean followed(int user, int other) {
        for (Map<String, Object> f : server.ApiServer.records("follows")) {
            // Both sides go through strings, so the check matches whether the server stored the
            // ids as numbers or as text.
            if (String.valueOf(f.get("userId")).equals("" + user) && String.valueOf(f.get("followUserId")).equals("" + other)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void browseMyGroups() throws Exception {
        signIn(1);
        long first = group("CYC4");
        long second = group("CYC5", "CYC6");
        // Each name carries the group id, so find cannot match a group with the same name from an
        // earlier run.
        JMessageClient.updateGroupName(first, "装修群" + first, null);
        JMessageClient.updateGroupName(second, "瓷砖群" + second, null);
        ChatListActivity list = openChatList();
        row(list, 0).performClick();
        ChatGroupListActivity groups = next(list);
        // The group list has no header, so a match at position 0 counts here (>= 0).
        waitFor(() -> find(groups, "装修群" + first) >= 0 && find(groups, "瓷砖群" + second) >= 0);

        row(groups, find(groups, "瓷砖群" + second)).performClick();
        ChatActivity chat = next(groups);
        assertTrue(text(chat.getWindow().getDecorView()).contains("瓷砖群" + second));
    }

    /** The group chat screen's title bar leads to the group's detail (ChatActivity → 群详情). */
    private ChatGroupDetailActivity detail(long groupId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("groupId", groupId);
        // Starting ChatActivity directly with only a groupId opens it as a group chat, whose title
        // bar holds the detail link.
        ChatActivity chat = start(ChatActivity.class, intent);
        chat.findViewById(R.id.tv_group).performClick();
        return next(chat);
    }

    /** Edits a text of the group on ChangeGroupMsgActivity and hands its answer back. */
    private void edit(ChatGroupDetailActivity detail, int field, String value) throws Exception {
        detail.findViewById(field).performClick();
        // The request is read with peek so it stays queued; it is needed later to route the edit
        // screen's result back to the detail screen.
        Intent request = shadowOf(detail).peekNextStartedActivityForResult().intent;
        ChangeGroupMsgActivity change = next(detail);
        ((EditText) change.findViewById(R.id.et_name)).setText(value);
        change.findViewById(R.id.tv_submit).performClick();
        // A rejected input leaves the edit screen open with no result, so nothing is delivered and
        // the detail screen keeps its old text.
        if (change.isFinishing()) {
            shadowOf(detail).receiveResult(request, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        }
    }

    @Test
    public void manageAGroup() throws Exception {
        signIn(1);
        long groupId = group("CYC2", "CYC3");
        ChatGroupDetailActivity detail = detail(groupId);
        assertEquals("未命名", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // The owner and two members give three tiles; the add and remove tiles make five.
        assertEquals(5, count(detail)); // three members, then + and −

        // Input of only spaces counts as empty.
        edit(detail, R.id.ll_name, "  ");
        assertEquals("输入不能为空！", ShadowToast.getTextOfLatestToast());
        edit(detail, R.id.ll_name, "新家装修群");
        edit(detail, R.id.ll_describe, "讨论瓷砖和地板");
        assertEquals("新家装修群", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("讨论瓷砖和地板", ((TextView) detail.findViewById(R.id.tv_describe)).getText().toString());
        GroupInfo info = (GroupInfo) JMessageClient.getGroupConversation(groupId).getTargetInfo();
        assertEquals("新家装修群", info.getGroupName());
        assertEquals("讨论瓷砖和地板", info.getGroupDescription());

        // The IM refuses a name longer than it keeps.
        edit(detail, R.id.ll_name, "很长的群名称很长的群名称很长的群名称很长的群名称很长的群名称");
        assertEquals("输入不合法", ShadowToast.getTextOfLatestToast());
        assertEquals("新家装修群", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());

        // The owner dissolves it: the group and its conversation are gone.
        assertEquals("解散此群", ((TextView) detail.findViewById(R.id.tv_cancel)).getText().toString());
        detail.findViewById(R.id.tv_cancel).performClick();
        assertEquals("解散成功", ShadowToast.getTextOfLatestToast());
        assertTrue(members(groupId).isEmpty());
        assertNull(JMessageClient.getGroupConversation(groupId));
        assertEquals(ChatListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberLeavesAGroup() throws Exception {
        signIn(2);
        // CYC2 creates the group, so CYC1 joins it as a plain member, not the owner.
        long groupId = group("CYC1", "CYC3");
        signIn(1);
        ChatGroupDetailActivity detail = detail(groupId);
        assertEquals("删除并退出", ((TextView) detail.findViewById(R.id.tv_cancel)).getText().toString());
        detail.findViewById(R.id.tv_cancel).performClick();
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertNull(JMessageClient.getGroupConversation(groupId));
        signIn(2);
        // The list is compared in order, so it relies on members coming back in the order the IM
        // keeps them.
        assertEquals(Arrays.asList("CYC2", "CYC3"), members(groupId));
    }

    @Test
    public void inviteAndRemoveMembers() throws Exception {
        signIn(1);
        long groupId = group("CYC2");
        ChatGroupDetailActivity detail = detail(groupId);
        // The + tile after the two members.
        row(detail, 2).findViewById(R.id.iv).performClick();
        Intent request = shadowOf(detail).peekNextStartedActivityForResult().intent;
        ChatAddActivity invite = next(detail);
        assertEquals("邀请入群", ((TextView) invite.findViewById(R.id.tv_title)).getText().toString());
        invite.findViewById(R.id.tv_group_sure).performClick();
        assertEquals("请选择邀请对象！", ShadowToast.getTextOfLatestToast());
        search(invite, "客服");
        waitFor(() -> find(invite, "客服小陈") > 0 && find(invite, "客服小周") > 0);
        row(invite, find(invite, "客服小陈")).findViewById(R.id.iv_select).performClick();
        idle();
        row(invite, find(invite, "客服小周")).findViewById(R.id.iv_select).performClick();
        idle();
        invite.findViewById(R.id.tv_group_sure).performClick();
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());
        // The two search hits are IM users CYC7 and CYC8, added after the existing members.
        assertEquals(Arrays.asList("CYC1", "CYC2", "CYC7", "CYC8"), members(groupId));
        shadowOf(detail).receiveResult(request, shadowOf(invite).getResultCode(), null);
        // Four members plus the two tiles make 6, and the remove tile moves to index 5.
        assertEquals(6, count(detail));

        // The − tile: everyone but the owner is listed.
        row(detail, 5).findViewById(R.id.iv).performClick();
        request = shadowOf(detail).peekNextStartedActivityForResult().intent;
        ChatReduceActivity reduce = next(detail);
        // The remove list excludes the owner, so it shows CYC2, CYC7 and CYC8 with no header row.
        assertEquals(3, count(reduce));
        reduce.findViewById(R.id.tv_group_sure).performClick();
        assertEquals("请选择删除对象！", ShadowToast.getTextOfLatestToast());
        // Row 1 is CYC7, which is why CYC7 is the member missing below.
        row(reduce, 1).findViewById(R.id.iv_select).performClick();
        idle();
        reduce.findViewById(R.id.tv_group_sure).performClick();
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("CYC1", "CYC2", "CYC8"), members(groupId));
        shadowOf(detail).receiveResult(request, shadowOf(reduce).getResultCode(), null);
        // Three members plus the two tiles make 5 again.
        assertEquals(5, count(detail));
    }
}
