/*
 * Models a list of entries under data. Each entry has an id and type code, a nickName and
 * headPortrait, a createTime, contents text, an imgs string, and province and city.
 */
package com.pelsaro.cyc.view.me.bean;

import java.util.List;

public class MeFollowSupplyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int type;
        private String nickName;
        private String headPortrait;
        /**
         * createTime is a String here, unlike the int createTime in several sibling beans, so
         * shared date formatting needs a conversion step.
         */
        private String createTime;
        private String contents;
        /**
         * imgs is a single string, and nothing here splits it into separate images.
         */
        private String imgs;
        private String province;
        private String city;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getContents() {
            return contents;
        }

        public String getImgs() {
            return imgs;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }
    }
}
