/*
 * Holds a list of entries under data, each with an id, a title and a start time kept as an
 * unparsed string.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class ActivityListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String startTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
