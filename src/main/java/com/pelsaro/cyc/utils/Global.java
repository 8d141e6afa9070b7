package com.pelsaro.cyc.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * App-wide state and helpers: the application context and screen size, set by MyApp at start.
 */
public class Global {
    private static Context mContext;
    public static int mScreenWidth;
    public static int mScreenHeight;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
        mScreenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = mContext.getResources().getDisplayMetrics().heightPixels;
    }

    public static Context getContext() {
        return mContext;
    }

    public static void showToast(String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    public static int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
