/*
 * Holds the user's rank and a ranking list. Each entry carries an id, a nickname, a head portrait
 * string, a credit and an isVip flag, and is read through getters.
 */
package com.pelsaro.cyc.view.score.bean;

import java.util.List;

public class ScoreRankingBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int userRank;
        private List<DataListBean> dataList;

        public int getUserRank() {
            return userRank;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public static class DataListBean {

            private int id;
            private String nickName;
            private String headPortrait;
            private int credit;
            /**
             * isVip is an int rather than a boolean, and it is the only entry field with a setter,
             * so callers can overwrite it after the list is built.
             */
            private int isVip;

            public int getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public int getCredit() {
                return credit;
            }

            public int getIsVip() {
                return isVip;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }
        }
    }
}
