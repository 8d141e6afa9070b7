/*
 * Immutable message carrying one int position set at construction.
 */
package com.pelsaro.cyc.view.me.event;

public class ConfirmReceiverEvent {

    private int pos;

    public ConfirmReceiverEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
