/*
 * Holds circles under data, each with an id, a title, a cover image, people and post counts, and a
 * hasIn value.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class CircleListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String coverImg;
        private int pepoleNum;
        private int postNum;
        private int hasIn;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public int getPepoleNum() {
            return pepoleNum;
        }

        public int getPostNum() {
            return postNum;
        }

        public int getHasIn() {
            return hasIn;
        }

        /**
         * hasIn is the only writable field, so it can change on a loaded entry while pepoleNum and
         * postNum stay as received.
         */
        public void setHasIn(int hasIn) {
            this.hasIn = hasIn;
        }
    }
}
