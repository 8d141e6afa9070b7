/*
 * Models a list of records under data, each with a goodName string, a status code and an int
 * createTime. data is null when absent.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class MeScoreListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String goodName;
        private int status;
        private int createTime;

        public String getGoodName() {
            return goodName;
        }

        public int getStatus() {
            return status;
        }

        public int getCreateTime() {
            return createTime;
        }
    }
}
