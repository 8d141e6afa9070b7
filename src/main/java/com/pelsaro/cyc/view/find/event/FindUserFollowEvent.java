/*
 * Carries a position, an isConcerned int and an id String, all fixed at construction. The field
 * and its getter are spelled positon, so callers must call getPositon.
 */
package com.pelsaro.cyc.view.find.event;

public class FindUserFollowEvent {

    private int positon;
    private int isConcerned;
    private String id;

    public FindUserFollowEvent(int positon, int isConcerned, String id) {
        this.positon = positon;
        this.isConcerned = isConcerned;
        this.id = id;
    }

    public int getPositon() {
        return positon;
    }

    public int getIsConcerned() {
        return isConcerned;
    }

    public String getId() {
        return id;
    }
}
