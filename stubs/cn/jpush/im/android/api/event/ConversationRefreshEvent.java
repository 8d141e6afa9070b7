// Stand-in for JMessage's conversation-refresh event: a conversation changed, and why.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;

public class ConversationRefreshEvent {

    /**
     * Holds just one reason, unlike JMessage's enum, which has more.
     */
    public enum Reason {
        UNREAD_CNT_UPDATED
    }

    private final Conversation conversation;
    private final Reason reason;

    public ConversationRefreshEvent(Conversation conversation, Reason reason) {
        this.conversation = conversation;
        this.reason = reason;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public Reason getReason() {
        return reason;
    }
}
