/*
 * Holds circle categories under data, each with an id, a name and a select flag.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class CircleCategoryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private boolean select;

        /**
         * The no-argument constructor leaves id 0, name null and select false. The three-argument
         * one builds an entry locally; for example, new DataBean(3, "x", true) gives id 3, already
         * selected.
         */
        public DataBean() {
        }

        public DataBean(int id, String name, boolean select) {
            this.id = id;
            this.name = name;
            this.select = select;
        }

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
         * select can be changed, so a choice can move between entries in place.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
