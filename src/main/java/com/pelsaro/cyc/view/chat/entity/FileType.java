/*
 * Lists the kinds of file. getFileTypeByOrdinal scans values() for a matching ordinal, so 3 gives
 * document, while -1 or 5 fall back to image.
 */
package com.pelsaro.cyc.view.chat.entity;

public enum FileType {
    image,
    audio,
    video,
    document,
    other;

    public static FileType getFileTypeByOrdinal(int ordinal) {
        for (FileType fileType: values()) {
            if (fileType.ordinal() == ordinal) {
                return fileType;
            }
        }

        return FileType.image;
    }
}
