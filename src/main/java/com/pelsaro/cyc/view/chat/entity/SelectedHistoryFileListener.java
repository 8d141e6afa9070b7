/*
 * A callback that reports the current group and child counts whenever a history file is selected
 * or unselected.
 */
package com.pelsaro.cyc.view.chat.entity;

public interface SelectedHistoryFileListener {
    void onSelected(int groupSize, int childSize);
    void onUnselected(int groupSize, int childSize);
}
