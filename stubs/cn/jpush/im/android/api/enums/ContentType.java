// Stand-in for JMessage's message content kinds that this stand-in carries.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text,
    video
}
