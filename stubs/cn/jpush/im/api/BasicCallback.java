// Stand-in for JMessage's result callback: responseCode 0 and "Success" when the call worked, a
// non-zero code and its message when it did not.
package cn.jpush.im.api;

public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
