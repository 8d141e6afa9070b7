/*
 * An immutable holder of one int, type, which is set only in the constructor.
 */
package com.pelsaro.cyc.view.find.event;

public class UserTypeEvent {

    private int type;

    public UserTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
