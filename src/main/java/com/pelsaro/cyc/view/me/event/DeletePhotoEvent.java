/*
 * Immutable message carrying one int position, fixed by the constructor.
 */
package com.pelsaro.cyc.view.me.event;

public class DeletePhotoEvent {

    private int pos;

    public DeletePhotoEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
