/*
 * Holds a list of categories, each with an id, a name and a selection flag.
 */
package com.pelsaro.cyc.view.home.bean;

import java.util.List;

public class FirstCategoryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * The only setter here, so select is the one value the app can change after the object is
         * filled.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
