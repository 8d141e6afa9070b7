/*
 * Holds a list of users with an id, a nickname and a picture, plus a selection flag that starts
 * false and is flipped through setSelect.
 */
package com.pelsaro.cyc.view.chat.bean;

import java.util.List;

public class ChatAddGroupBean {

    /**
     * getData returns this very list, not a copy, and returns null when nothing was set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String nickName;
        private String headPortrait;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
