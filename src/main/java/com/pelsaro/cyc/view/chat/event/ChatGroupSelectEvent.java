/*
 * Reports a selection change for a list row: its position, its new selected state and an id, all
 * fixed at construction.
 */
package com.pelsaro.cyc.view.chat.event;

public class ChatGroupSelectEvent {

    private int position;
    private boolean select;
    private int id;

    public ChatGroupSelectEvent(int position, boolean select, int id) {
        this.position = position;
        this.select = select;
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelect() {
        return select;
    }
}
