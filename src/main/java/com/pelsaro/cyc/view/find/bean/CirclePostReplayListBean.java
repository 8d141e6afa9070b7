/*
 * Read-only holder for a list of per-user text entries, each carrying ids, a display name, an
 * image string, the text and an int time. Nothing here writes the fields, so they keep whatever a
 * reflective filler sets them to and otherwise stay null or 0.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class CirclePostReplayListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int commentId;
        private int userId;
        private String userName;
        private String headPortrait;
        private String content;
        private int createTime;

        public int getCommentId() {
            return commentId;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getContent() {
            return content;
        }

        public int getCreateTime() {
            return createTime;
        }
    }
}
