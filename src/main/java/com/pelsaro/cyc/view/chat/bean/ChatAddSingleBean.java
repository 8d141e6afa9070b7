/*
 * Wraps a list of users, each with only an id, a nickname and a picture, all read through getters
 * with no setters.
 */
package com.pelsaro.cyc.view.chat.bean;

import java.util.List;

public class ChatAddSingleBean {

    /**
     * getData may return null when the field was never set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String nickName;
        private String headPortrait;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }
    }
}
