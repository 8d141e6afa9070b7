/*
 * Holds a list of goods entries, each with an id, a name, an image string, a value string, a
 * needed credit and a score. Every field is read through a getter, and only score has a setter, so
 * it is the one entry value that callers can change later.
 */
package com.pelsaro.cyc.view.score.bean;

import java.util.List;

public class ScoreListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String goodName;
        private String img;
        private String goodValue;
        private int needCredit;
        private long score;

        public int getId() {
            return id;
        }

        public String getGoodName() {
            return goodName;
        }

        public String getImg() {
            return img;
        }

        public String getGoodValue() {
            return goodValue;
        }

        public int getNeedCredit() {
            return needCredit;
        }

        public long getScore() {
            return score;
        }

        public void setScore(long score) {
            this.score = score;
        }
    }
}
