/*
 * Models a list of member records under data. Each record has an id, nickName, headPortrait, an
 * int createTime, and three counts: childCount, ywtgEnquiryCount and infoRecordCount.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class MeMemberBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String nickName;
        private String headPortrait;
        private int createTime;
        /**
         * Counts are ints and read 0 when absent, which is indistinguishable from a real zero.
         */
        private int childCount;
        private int ywtgEnquiryCount;
        private int infoRecordCount;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getChildCount() {
            return childCount;
        }

        public int getYwtgEnquiryCount() {
            return ywtgEnquiryCount;
        }

        public int getInfoRecordCount() {
            return infoRecordCount;
        }
    }
}
