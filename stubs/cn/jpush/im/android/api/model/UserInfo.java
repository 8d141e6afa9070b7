// Stand-in for JMessage's user record: an IM account of this in-process IM (see ImStore).
package cn.jpush.im.android.api.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;

public class UserInfo {

    private final String userName;
    private final String appKey;
    String nickname = "";
    /**
     * The stored avatar file, null while the user has none.
     */
    File avatarFile;

    UserInfo(String userName, String appKey) {
        this.userName = userName;
        this.appKey = appKey;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getNickname() {
        return nickname;
    }

    /**
     * The avatar's media id (its stored file name), or null when the user has no avatar.
     */
    public String getAvatar() {
        return avatarFile != null ? avatarFile.getName() : null;
    }

    public File getAvatarFile() {
        return avatarFile;
    }

    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        File file = avatarFile;
        Bitmap bitmap = file != null && file.isFile() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        if (bitmap != null) {
            callback.gotResult(0, "Success", bitmap);
        } else {
            callback.gotResult(ImStore.ERR_NO_AVATAR, "user has no avatar", null);
        }
    }

    /**
     * The name shown for the user: the nickname, or the user name while it is empty.
     */
    String displayName() {
        return TextUtils.isEmpty(nickname) ? userName : nickname;
    }
}
