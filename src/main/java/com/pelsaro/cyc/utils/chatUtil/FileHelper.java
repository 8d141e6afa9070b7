package com.pelsaro.cyc.utils.chatUtil;

import com.pelsaro.cyc.utils.Global;

import java.io.File;

/**
 * Where the chat files of the app are kept.
 */
public class FileHelper {

    /**
     * The path of a chat user's avatar in the app's files ("avatar/<userName>.png").
     */
    public static String getUserAvatarPath(String userName) {
        File dir = new File(Global.getContext().getFilesDir(), "avatar");
        return new File(dir, userName + ".png").getAbsolutePath();
    }
}
