/*
 * Holds one read-only item with title, precontent, coverImg, the full content, and int publishTime
 * and hits. Compared with NewsListBean.DataBean, it adds content and lacks cssType.
 */
package com.pelsaro.cyc.view.find.bean;

public class NewsDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String precontent;
        private String coverImg;
        private String content;
        private int publishTime;
        /**
         * hits defaults to 0 when unfilled, which reads the same as a real count of zero.
         */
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

        public String getContent() {
            return content;
        }

        public int getPublishTime() {
            return publishTime;
        }

        public int getHits() {
            return hits;
        }
    }
}
