// Stand-in for JMessage's message: one message as it stands in one user's conversation (a sent
// message and each receiver's copy are separate objects).
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.api.BasicCallback;

public class Message {

    private final int id;
    final Conversation conversation;
    private final UserInfo fromUser;
    private final MessageContent content;
    private final MessageDirect direct;
    private final long createTime;
    boolean sent;
    BasicCallback onSendComplete;

    Message(int id, Conversation conversation, UserInfo fromUser,
            MessageContent content, MessageDirect direct, long createTime) {
        this.id = id;
        this.conversation = conversation;
        this.fromUser = fromUser;
        this.content = content;
        this.direct = direct;
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public ConversationType getTargetType() {
        return conversation.getType();
    }

    /**
     * The conversation's target: the other user (UserInfo) or the group (GroupInfo).
     */
    public Object getTargetInfo() {
        return conversation.getTargetInfo();
    }

    /**
     * The other user's name, or the group id as a string.
     */
    public String getTargetID() {
        return conversation.getTargetId();
    }

    public String getFromAppKey() {
        return fromUser.getAppKey();
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public MessageDirect getDirect() {
        return direct;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Called once JMessageClient.sendMessage has delivered (or failed to deliver) this message.
     */
    public void setOnSendCompleteCallback(BasicCallback callback) {
        this.onSendComplete = callback;
    }
}
