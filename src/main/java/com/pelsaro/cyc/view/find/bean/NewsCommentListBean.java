/*
 * Holds a list of top-level entries, each with its author fields, its text, an int time, a
 * totalReply count and a nested replyList of shorter entries. Both entry types implement
 * Serializable, so a single entry can be passed by Java serialization together with its replies,
 * provided the list object itself is serializable.
 */
package com.pelsaro.cyc.view.find.bean;

import java.io.Serializable;
import java.util.List;

public class NewsCommentListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private int userId;
        private String nickName;
        private String headPortrait;
        private String content;
        private int createTime;
        /**
         * totalReply is its own int and is not computed from replyList, so this class does not
         * keep the two in step.
         */
        private int totalReply;
        private List<ReplyListBean> replyList;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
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

        public int getTotalReply() {
            return totalReply;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public static class ReplyListBean implements Serializable {

            /**
             * Unlike DataBean, a reply has no headPortrait and no id of its own; besides userId,
             * newsCommentId is its only id field.
             */
            private int newsCommentId;
            private int userId;
            private String nickName;
            private String content;
            private int createTime;

            public int getNewsCommentId() {
                return newsCommentId;
            }

            public int getUserId() {
                return userId;
            }

            public String getNickName() {
                return nickName;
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
