/*
 * Read-only list of items with title, precontent, coverImg, a cssType int, and int publishTime and
 * hits. FindDateBean declares its own nested NewsListBean, which is a different type despite the
 * shared name.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class NewsListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String precontent;
        private String coverImg;
        /**
         * cssType is a bare int, and no constants here name its values.
         */
        private int cssType;
        private int publishTime;
        private int hits;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrecontent() {
            return precontent;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public int getCssType() {
            return cssType;
        }

        public int getPublishTime() {
            return publishTime;
        }

        public int getHits() {
            return hits;
        }
    }
}
