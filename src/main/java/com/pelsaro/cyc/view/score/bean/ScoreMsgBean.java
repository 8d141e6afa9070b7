/*
 * Holds a credit summary and a list of credit entries. Each entry has a detail text, an int credit
 * change and an int createTime, all read through getters with no setters.
 */
package com.pelsaro.cyc.view.score.bean;

import java.util.List;

public class ScoreMsgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private CreditBean credit;
        private List<DataListBean> dataList;

        public CreditBean getCredit() {
            return credit;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class CreditBean {

            /**
             * This credit is a String, unlike the int credit of each DataListBean, so callers must
             * parse it before doing any arithmetic with entry values.
             */
            private String credit;

            public String getCredit() {
                return credit;
            }
        }

        public static class DataListBean {

            private String detail;
            private int credit;
            private int createTime;

            public String getDetail() {
                return detail;
            }

            public int getCredit() {
                return credit;
            }

            public int getCreateTime() {
                return createTime;
            }
        }
    }
}
