/*
 * Immutable message holding one int position, with no setter.
 */
package com.pelsaro.cyc.view.me.event;

public class TakePhotoEvent {

    private int pos;

    public TakePhotoEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
