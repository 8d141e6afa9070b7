package com.pelsaro.cyc.utils.chatUtil;

/**
 * File name helpers for chat files.
 */
public class FileUtil {

    /**
     * The extension of the file name without the dot ("a/b.png" gives "png"), or the whole name
     * when it has none.
     */
    public static String getExtensionName(String filename) {
        if (filename != null && filename.length() > 0) {
            int dot = filename.lastIndexOf('.');
            if (dot > -1 && dot < filename.length() - 1) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }
}
