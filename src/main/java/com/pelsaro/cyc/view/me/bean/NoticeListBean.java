/*
 * Models a list of notices under data, each with an id, title, img string and int createTime. The
 * list is null, not empty, when the source omits it.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class NoticeListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String title;
        private String img;
        private int createTime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public int getCreateTime() {
            return createTime;
        }
    }
}
