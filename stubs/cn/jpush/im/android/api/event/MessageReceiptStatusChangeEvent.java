// Stand-in for JMessage's read-receipt event: the read state of sent messages changed.
package cn.jpush.im.android.api.event;

public class MessageReceiptStatusChangeEvent {
}
