/*
 * A callback that reports the path, size and FileType of a file each time it is selected or
 * unselected.
 */
package com.pelsaro.cyc.view.chat.entity;

public interface UpdateSelectedStateListener {

    void onSelected(String path, long fileSize, FileType fileType);
    void onUnselected(String path, long fileSize, FileType fileType);
}
