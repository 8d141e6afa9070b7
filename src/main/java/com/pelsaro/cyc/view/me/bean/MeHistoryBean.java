/*
 * Models a list of viewed goods under data. Each record has ids, a name, a cover and an int
 * viewTime. The three boolean flags change, select and first have setters and start false unless
 * the source includes them, so they are the state callers alter after loading.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class MeHistoryBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int goodsId;
        private String goodsName;
        private String goodsCover;
        /**
         * viewTime is kept as a raw int, and no date conversion or ordering happens in this class.
         */
        private int viewTime;
        private boolean change;
        private boolean select;
        /**
         * first is not computed here from list position or viewTime. It stays false until setFirst
         * is called on a record.
         */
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

        public int getId() {
            return id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public boolean isFirst() {
            return first;
        }

        public void setChange(boolean change) {
            this.change = change;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }
    }
}
