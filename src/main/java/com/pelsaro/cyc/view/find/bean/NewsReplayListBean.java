/*
 * Read-only list whose entries have the five fields of NewsCommentListBean.DataBean.ReplyListBean
 * plus headPortrait. It is declared as a separate type and is not Serializable, so its entries
 * cannot be used where a ReplyListBean is expected.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class NewsReplayListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int newsCommentId;
        private int userId;
        private String nickName;
        private String headPortrait;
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
