/*
 * Carries two indices, a parent position and a position within it, as one object. The constructor
 * sets both, setters can change them, and neither is range-checked.
 */
package com.pelsaro.cyc.view.me.bean;

public class DeleteCommendImgEvent {
    private int mParentPos;
    private int mPos;

    public DeleteCommendImgEvent(int parentPos, int pos) {
        mParentPos = parentPos;
        mPos = pos;
    }

    public int getParentPos() {
        return mParentPos;
    }

    public void setParentPos(int parentPos) {
        mParentPos = parentPos;
    }

    public int getPos() {
        return mPos;
    }

    public void setPos(int pos) {
        mPos = pos;
    }
}
