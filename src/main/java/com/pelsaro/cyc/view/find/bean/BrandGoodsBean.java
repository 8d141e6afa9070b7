/*
 * Holds a list of goods under data, each with an id, a name, a thumbnail, a creation time and a
 * view count.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class BrandGoodsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        private String thumbnail;
        /**
         * createTime is a 32-bit int, kept as received with no conversion.
         */
        private int createTime;
        private int totalView;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getTotalView() {
            return totalView;
        }
    }
}
