/*
 * Holds comments under data. Each DataBean has its author, content, creation time, a reply count
 * and an embedded list of ReplyListBean replies. Both levels are Serializable, so a comment and
 * its replies can go into an Intent or Bundle as one extra.
 */
package com.pelsaro.cyc.view.find.bean;

import java.io.Serializable;
import java.util.List;

public class CirclePostCommentListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private int userId;
        private String userName;
        private String headPortrait;
        private String content;
        private int createTime;
        /**
         * replyCounts is stored apart from replyList. Nothing here keeps it equal to
         * replyList.size(), so a list holding only some replies can sit beside a larger count.
         */
        private int replyCounts;
        private List<ReplyListBean> replyList;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        /**
         * userName and headPortrait are the only writable comment fields. The author's name and
         * face can therefore be replaced in place while content and counts stay as received.
         */
        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getContent() {
            return content;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getReplyCounts() {
            return replyCounts;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public static class ReplyListBean implements Serializable {

            /**
             * commentId is each reply's own int field, separate from the enclosing comment's id;
             * nothing here checks that the two match.
             */
            private int commentId;
            private int userId;
            private String userName;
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

            public String getContent() {
                return content;
            }

            public int getCreateTime() {
                return createTime;
            }
        }
    }
}
