/*
 * Carries a single position index, set by the constructor and exposed as a public field.
 */
package com.pelsaro.cyc.view.me.event;

public class CancelOrderEvent {
    public int mPos;

    public CancelOrderEvent(int pos) {
        mPos = pos;
    }
}
