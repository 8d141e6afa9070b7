/*
 * Carries two strings, img and msg, readable only; nothing here assigns them.
 */
package com.pelsaro.cyc.view.home.bean;

public class MarquueBean {

    private String img;
    private String msg;

    public String getImg() {
        return img;
    }

    public String getMsg() {
        return msg;
    }
}
