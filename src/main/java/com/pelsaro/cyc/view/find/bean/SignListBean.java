/*
 * Read-only list of users with a name, an image string and signInCount, where only isVip can be
 * changed after loading, through setIsVip. The shape matches CityRankingBean.DataBean, with
 * signInCount in place of total.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class SignListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String nickName;
        private String headPortrait;
        private int isVip;
        private int signInCount;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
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

        public int getSignInCount() {
            return signInCount;
        }
    }
}
