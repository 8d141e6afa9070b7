/*
 * Holds a goods search result as a list of entries. Each entry has an object id, a numeric object
 * type, a goods name, a cover, a brand, second and third categories and an int creation time. No
 * setter or constructor assigns these fields, so they keep their Java defaults (null or 0) unless
 * something fills them by reflection, as a JSON mapper does when it matches fields by name.
 */
package com.pelsaro.cyc.view.shop.bean;

import java.util.List;

public class ShopGobalSearchBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        // Returns the list itself, so this is null when the source had no data field.
        return data;
    }

    public static class DataBean {

        private String objectId;
        private int objectType;
        private String goodsName;
        private String cover;
        private String brand;
        private String categorySecond;
        private String categoryThird;
        private int createTime;

        public String getObjectId() {
            return objectId;
        }

        public int getObjectType() {
            return objectType;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getCover() {
            return cover;
        }

        public String getBrand() {
            return brand;
        }

        public String getCategorySecond() {
            return categorySecond;
        }

        public String getCategoryThird() {
            return categoryThird;
        }

        public int getCreateTime() {
            return createTime;
        }
    }
}
