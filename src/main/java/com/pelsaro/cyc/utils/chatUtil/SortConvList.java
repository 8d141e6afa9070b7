/*
 * Returns -1 when the first conversation's last message is later, so newer conversations come
 * first. Equal times return 0.
 */
package com.pelsaro.cyc.utils.chatUtil;

import java.util.Comparator;

import cn.jpush.im.android.api.model.Conversation;

/**
 * Orders conversations by the time of their last message, newest first.
 */
public class SortConvList implements Comparator<Conversation> {

    @Override
    public int compare(Conversation first, Conversation second) {
        long firstDate = first.getLastMsgDate();
        long secondDate = second.getLastMsgDate();
        if (firstDate > secondDate) {
            return -1;
        } else if (firstDate < secondDate) {
            return 1;
        }
        return 0;
    }
}
