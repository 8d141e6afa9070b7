package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class MeHistoryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String goodsName;
        private String goodsCover;
        private int viewTime;
        private boolean change;
        private boolean select;
        private boolean first;

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsCover() {
            return goodsCover;
        }

        public int getViewTime() {
            return viewTime;
        }

        public boolean isChange() {
            return change;
        }

        public boolean isSelect() {
            return select;
        }

        public boolean isFirst() {
            return first;
        }
    }
}
