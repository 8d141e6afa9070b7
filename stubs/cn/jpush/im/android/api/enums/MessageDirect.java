// Stand-in for JMessage's message direction, seen from the owner of the conversation.
package cn.jpush.im.android.api.enums;

public enum MessageDirect {
    send,
    receive
}
