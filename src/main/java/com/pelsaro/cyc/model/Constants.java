/*
 * Holds two distinct int codes for emoticon click kinds, not final.
 */
package com.pelsaro.cyc.model;

public class Constants {

    public static int EMOTICON_CLICK_TEXT = 1;        // 点击文字
    public static int EMOTICON_CLICK_BIGIMAGE = 2;    // 点击大图

}
