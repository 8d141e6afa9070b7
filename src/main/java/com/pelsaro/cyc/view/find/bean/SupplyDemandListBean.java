/*
 * List of postings, each with poster fields, a type, contents, an image string, province, city and
 * an int createTime. userName, headPortrait and isVip can be overwritten after loading through
 * their setters, so the poster's display fields can be updated on the same instances getData()
 * returns. The posting's own fields stay read-only.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class SupplyDemandListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private int userId;
        private String userName;
        private String headPortrait;
        private int isVip;
        /**
         * type is a bare int, the same as in SupplyDemandDetailBean.DataBean.DetailBean, and no
         * constants here name its values.
         */
        private int type;
        private String contents;
        private String imgs;
        private String province;
        private String city;
        private int createTime;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public int getType() {
            return type;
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

        public int getCreateTime() {
            return createTime;
        }
    }
}
