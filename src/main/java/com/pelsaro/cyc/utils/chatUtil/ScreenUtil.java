/*
 * Both conversions read the density from the app's display metrics and add 0.5 before the int
 * cast, rounding to the nearest whole number. For example, 7 dp at density 1.5 gives 10.5, which
 * becomes 11.
 */
package com.pelsaro.cyc.utils.chatUtil;

import com.pelsaro.cyc.utils.Global;

/**
 * dp/px conversions at the screen density of the app.
 */
public class ScreenUtil {

    public static int dip2px(float dipValue) {
        float density = Global.getContext().getResources().getDisplayMetrics().density;
        return (int) (dipValue * density + 0.5f);
    }

    public static int px2dip(float pxValue) {
        float density = Global.getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }
}
