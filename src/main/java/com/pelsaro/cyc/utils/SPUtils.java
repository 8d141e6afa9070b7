package com.pelsaro.cyc.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and login state (token, user_id, nickname, headimg, location, ...),
 * in one SharedPreferences file.
 */
public class SPUtils {
    private static final String FILE_NAME = "cyc_config";
    /** The password of the user's chat account, which the server opens as "CYC" + user id. */
    private static final String IM_PASSWORD = "cyc_im_2018";
    private static SPUtils mInstance;
    private final SharedPreferences mPreferences;

    private SPUtils(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SPUtils(context);
        }
        return mInstance;
    }

    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    public void saveString(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public void saveInt(String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
    }

    public String getUserId(String key) {
        return getString(key);
    }

    public String getIMPassword() {
        return IM_PASSWORD;
    }
}
