// Stand-in for JMessage's create-group callback: the new group's id on success (code 0).
package cn.jpush.im.android.api.callback;

public abstract class CreateGroupCallback {

    public abstract void gotResult(int responseCode, String responseMessage, long groupId);
}
