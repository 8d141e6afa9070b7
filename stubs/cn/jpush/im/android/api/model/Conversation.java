// Stand-in for JMessage's conversation: one user's conversation with another user or a group in
// this in-process IM (see ImStore), with its messages and unread count.
package cn.jpush.im.android.api.model;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;

public class Conversation {

    final String owner;
    private final ConversationType type;
    final UserInfo targetUser;
    final GroupInfo targetGroup;
    final List<Message> messages = new ArrayList<>();
    int unreadCount;
    private final long createTime = System.currentTimeMillis();

    Conversation(String owner, UserInfo targetUser, GroupInfo targetGroup) {
        this.owner = owner;
        this.type = targetGroup != null ? ConversationType.group : ConversationType.single;
        this.targetUser = targetUser;
        this.targetGroup = targetGroup;
    }

    /**
     * The signed-in user's conversation with the user, made if it does not exist yet; null when
     * nobody is signed in or no such user exists.
     */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return ImStore.createSingle(userName);
    }

    /**
     * The signed-in user's conversation with the group, made if it does not exist yet; null when
     * nobody is signed in, or the group does not exist or does not have the user as a member.
     */
    public static Conversation createGroupConversation(long groupId) {
        return ImStore.createGroup(groupId);
    }

    public String getId() {
        return owner + "_" + type + "_" + getTargetId();
    }

    public ConversationType getType() {
        return type;
    }

    /**
     * The other user's name, or the group id as a string.
     */
    public String getTargetId() {
        return targetGroup != null ? String.valueOf(targetGroup.getGroupID()) : targetUser.getUserName();
    }

    public String getTargetAppKey() {
        return targetUser != null ? targetUser.getAppKey() : null;
    }

    /**
     * A UserInfo for a single conversation, a GroupInfo for a group one.
     */
    public Object getTargetInfo() {
        return targetGroup != null ? targetGroup : targetUser;
    }

    /**
     * The other user's nickname (or user name), or the group's name; an unnamed group is titled
     * by its members' names.
     */
    public String getTitle() {
        if (targetGroup == null) {
            return targetUser.displayName();
        }
        if (!TextUtils.isEmpty(targetGroup.getGroupName())) {
            return targetGroup.getGroupName();
        }
        StringBuilder title = new StringBuilder();
        for (UserInfo member : targetGroup.getGroupMembers()) {
            if (title.length() > 0) {
                title.append(",");
            }
            title.append(member.displayName());
        }
        return title.toString();
    }

    public File getAvatarFile() {
        return targetGroup != null ? targetGroup.getAvatarFile() : targetUser.getAvatarFile();
    }

    public int getUnReadMsgCnt() {
        synchronized (ImStore.LOCK) {
            return unreadCount;
        }
    }

    public boolean resetUnreadCount() {
        synchronized (ImStore.LOCK) {
            unreadCount = 0;
            return true;
        }
    }

    public Message getLatestMessage() {
        synchronized (ImStore.LOCK) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    /**
     * All messages, oldest first.
     */
    public List<Message> getAllMessage() {
        synchronized (ImStore.LOCK) {
            return new ArrayList<>(messages);
        }
    }

    /**
     * The time of the latest message, or of the conversation's making while it has none.
     */
    public long getLastMsgDate() {
        Message latest = getLatestMessage();
        return latest != null ? latest.getCreateTime() : createTime;
    }

    public Message createSendTextMessage(String text) {
        return createSendMessage(new TextContent(text));
    }

    /**
     * A message from the owner, added to this conversation; JMessageClient.sendMessage delivers it.
     */
    public Message createSendMessage(MessageContent content) {
        return ImStore.createOutgoing(this, content);
    }
}
