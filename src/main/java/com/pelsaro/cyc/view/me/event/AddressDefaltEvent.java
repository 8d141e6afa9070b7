/*
 * Immutable message carrying an id and a list position, both set once in the constructor.
 */
package com.pelsaro.cyc.view.me.event;

public class AddressDefaltEvent {

    private String id;
    private int pos;

    public AddressDefaltEvent(String id, int pos) {
        this.id = id;
        this.pos = pos;
    }

    public String getId() {
        return id;
    }

    public int getPos() {
        return pos;
    }
}
