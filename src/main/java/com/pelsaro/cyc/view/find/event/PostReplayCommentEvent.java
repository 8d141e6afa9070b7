/*
 * Carries a target user's name and id, an id and a position, all set once in the constructor. The
 * position has no getter, so only the three Strings can be read back.
 */
package com.pelsaro.cyc.view.find.event;

public class PostReplayCommentEvent {

    private String toUserName;
    private String toUserId;
    private String id;
    private int position;

    /**
     * The first three parameters are all Strings, so their order (name, user id, then id) is not
     * checked by the compiler.
     */
    public PostReplayCommentEvent(String toUserName, String toUserId, String id, int position) {
        this.toUserName = toUserName;
        this.toUserId = toUserId;
        this.id = id;
        this.position = position;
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
