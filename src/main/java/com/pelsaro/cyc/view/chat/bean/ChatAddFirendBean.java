/*
 * Holds a list of users, each with an id, a nickname, a picture and an int follow flag that can be
 * changed after loading.
 */
package com.pelsaro.cyc.view.chat.bean;

import java.util.List;

public class ChatAddFirendBean {

    /**
     * Null until something fills it. getData hands out this same list, so edits made through it
     * change the bean.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String nickName;
        private String headPortrait;
        private int isConcerned;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public int getIsConcerned() {
            return isConcerned;
        }

        public void setIsConcerned(int isConcerned) {
            this.isConcerned = isConcerned;
        }
    }
}
