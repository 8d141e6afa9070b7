/*
 * Pairs a parent position index with an image string. Both are set by the constructor and can be
 * replaced through setters, with no check on either.
 */
package com.pelsaro.cyc.view.me.event;

public class OrderCommentImgBean {
    private int mParentPos;
    private String img;

    public OrderCommentImgBean(int parentPos, String img) {
        mParentPos = parentPos;
        this.img = img;
    }

    public int getParentPos() {
        return mParentPos;
    }

    public void setParentPos(int parentPos) {
        mParentPos = parentPos;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
