/*
 * Models a list of posts under data, each with an id, type code, detail text, images string, and
 * comment and like counts.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class MeFollowCircleBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int type;
        private String detail;
        /**
         * images is one string, not a list, and nothing in this class splits it into separate
         * entries.
         */
        private String images;
        private int comments;
        private int likes;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getDetail() {
            return detail;
        }

        public String getImages() {
            return images;
        }

        public int getComments() {
            return comments;
        }

        public int getLikes() {
            return likes;
        }
    }
}
