/*
 * Holds a list of entries, each with a type, title, image, link type, params and sort order, which
 * are read only through getters.
 */
package com.pelsaro.cyc.view.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomePagerBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Also Serializable because the outer bean's list holds these; a single non-serializable
     * element would make serializing the whole bean throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String type;
        private String title;
        private String img;
        private int linkType;
        private String params;
        private int sort;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public int getLinkType() {
            return linkType;
        }

        public String getParams() {
            return params;
        }

        public int getSort() {
            return sort;
        }
    }
}
