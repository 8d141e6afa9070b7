/*
 * Holds one shared instance with the tag "cyc". d and e turn any message, null included, into text
 * with String.valueOf before handing it to Android's Log.
 */
package com.pelsaro.cyc.utils;

import android.util.Log;

/**
 * The app's logger: LogUtil.cycLog().d(...) logs under the tag "cyc".
 */
public class LogUtil {
    private static final LogUtil CYC = new LogUtil("cyc");
    private final String tag;

    private LogUtil(String tag) {
        this.tag = tag;
    }

    public static LogUtil cycLog() {
        return CYC;
    }

    public void d(Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public void e(Object message) {
        Log.e(tag, String.valueOf(message));
    }
}
