/*
 * Read-only shape for a score detail: the outer bean wraps one DataBean holding the goods name,
 * image, goods value, needed credit and content text, all exposed through getters only. With no
 * setters or constructors in either class, the fields keep their Java defaults unless they are
 * written some other way.
 */
package com.pelsaro.cyc.view.score.bean;

public class ScoreDetailBean {

    private DataBean data;

    public DataBean getData() {
        // Returns null when no data object has been set.
        return data;
    }

    public static class DataBean {

        private String goodName;
        private String img;
        private String goodValue;
        /**
         * needCredit is a primitive int, so it reads 0 when it has never been set, while the
         * String fields read null.
         */
        private int needCredit;
        private String content;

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

        public String getContent() {
            return content;
        }
    }
}
