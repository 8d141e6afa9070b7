/*
 * Tells which row position changed and whether that row is now selected; neither value can change,
 * since there are no setters.
 */
package com.pelsaro.cyc.view.chat.event;

public class GroupReduceSelectEvent {

    private boolean select;
    private int position;

    public GroupReduceSelectEvent(boolean select, int position) {
        this.select = select;
        this.position = position;
    }

    public boolean isSelect() {
        return select;
    }

    public int getPosition() {
        return position;
    }
}
