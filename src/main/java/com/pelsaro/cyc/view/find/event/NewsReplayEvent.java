/*
 * Carries replayType, a target user's name and id, an id and a position, all fixed at
 * construction. The position is stored but has no getter, so receivers can read only the other
 * four values.
 */
package com.pelsaro.cyc.view.find.event;

public class NewsReplayEvent {

    private int replayType;
    private String toUserName;
    private String toUserId;
    private String id;
    private int position;

    /**
     * toUserName comes before toUserId and both are Strings, so passing them in the wrong order
     * compiles but swaps the values.
     */
    public NewsReplayEvent(int replayType, String toUserName, String toUserId, String id, int position) {
        this.replayType = replayType;
        this.toUserName = toUserName;
        this.toUserId = toUserId;
        this.id = id;
        this.position = position;
    }

    public int getReplayType() {
        return replayType;
    }

    public String getToUserName() {
        return toUserName;
    }

    public String getToUserId() {
        return toUserId;
    }

    public String getId() {
        return id;
    }
}
