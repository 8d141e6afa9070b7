/*
 * Models a list of collected items under data. Each item has ids, a type code, goods name, cover
 * and price, and a count. The two boolean flags change and select are the only fields with
 * setters, so they are the state callers can alter after loading.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class MeCollectionListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int goodsId;
        private int type;
        private String goodsName;
        private String goodsCover;
        /**
         * goodsPrice is a string, so a total over selected items needs each price parsed first.
         */
        private String goodsPrice;
        private int count;
        /**
         * Both flags start false for every record unless the source sets them, and the setters
         * change only that one object.
         */
        private boolean change;
        private boolean select;

        public int getId() {
            return id;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public int getType() {
            return type;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsCover() {
            return goodsCover;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public int getCount() {
            return count;
        }

        public boolean isChange() {
            return change;
        }

        public void setChange(boolean change) {
            this.change = change;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
