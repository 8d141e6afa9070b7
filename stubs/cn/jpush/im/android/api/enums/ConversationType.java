// Stand-in for JMessage's conversation kinds: with one user, or with a group.
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single,
    group
}
