/*
 * Stores a URL with two integer values, outSide and inSide. The constructor sets all three
 * together, and each can be replaced later through its own setter. Nothing is checked or derived.
 */
package com.pelsaro.cyc.view.me.bean;

public class CommentUrlBean {
    private int outSide;
    private int inSide;
    private String url;

    public CommentUrlBean(int outSide, int inSide, String url) {
        this.outSide = outSide;
        this.inSide = inSide;
        this.url = url;
    }

    public int getOutSide() {
        return outSide;
    }

    public void setOutSide(int outSide) {
        this.outSide = outSide;
    }

    public int getInSide() {
        return inSide;
    }

    public void setInSide(int inSide) {
        this.inSide = inSide;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
