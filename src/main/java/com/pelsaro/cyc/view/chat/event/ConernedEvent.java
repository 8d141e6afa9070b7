/*
 * Carries a follow change for a user: a String id, the list position and the new int isConerned
 * value, all set once in the constructor.
 */
package com.pelsaro.cyc.view.chat.event;

public class ConernedEvent {

    private String id;
    private int position;
    private int isConerned;

    public ConernedEvent(String id, int position, int isConerned) {
        this.id = id;
        this.position = position;
        this.isConerned = isConerned;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public int getIsConerned() {
        return isConerned;
    }
}
