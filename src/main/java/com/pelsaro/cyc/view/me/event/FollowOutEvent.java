/*
 * Immutable message carrying an id, a list position and a follow flag. All three are set once in
 * the constructor, so receivers see a consistent snapshot.
 */
package com.pelsaro.cyc.view.me.event;

public class FollowOutEvent {

    private String id;
    private int position;
    private boolean follow;

    public FollowOutEvent(String id, int position, boolean follow) {
        this.id = id;
        this.position = position;
        this.follow = follow;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public boolean isFollow() {
        return follow;
    }
}
