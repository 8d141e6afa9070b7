/*
 * Wraps one notice under data with a title and a content string. Both stay null, and data itself
 * is null, when the source omits them.
 */
package com.pelsaro.cyc.view.me.bean;

public class NoticeDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
