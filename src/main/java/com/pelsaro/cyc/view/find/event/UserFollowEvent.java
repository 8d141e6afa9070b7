/*
 * An immutable holder of one isConcerned int, set in the constructor and read through
 * getIsConcerned.
 */
package com.pelsaro.cyc.view.find.event;

public class UserFollowEvent {

    private int isConcerned;

    public UserFollowEvent(int isConcerned) {
        this.isConcerned = isConcerned;
    }

    public int getIsConcerned() {
        return isConcerned;
    }
}
