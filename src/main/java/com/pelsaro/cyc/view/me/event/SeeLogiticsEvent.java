/*
 * Carries one position index, set by the constructor and public for direct reads.
 */
package com.pelsaro.cyc.view.me.event;

/**
 * 查看物流
 */

public class SeeLogiticsEvent {
    public int mPos;

    public SeeLogiticsEvent(int pos) {
        mPos = pos;
    }
}
