/*
 * Read-only list of entries with title, img, categoryThirdName, and int createTime and views;
 * nothing is set after loading.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class ProductUniversityListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String img;
        private String categoryThirdName;
        /**
         * Both ints default to 0 when unfilled, so a zero views count cannot be told apart from a
         * missing one.
         */
        private int createTime;
        private int views;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getCategoryThirdName() {
            return categoryThirdName;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getViews() {
            return views;
        }
    }
}
