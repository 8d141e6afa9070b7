/*
 * Immutable message carrying a single int position set at construction.
 */
package com.pelsaro.cyc.view.me.event;

public class PrepayPayEvent {

    private int pos;

    public PrepayPayEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
