/*
 * Holds a list of CityRankingBean.DataBean by reference: the constructor and setter store the
 * given list itself, not a copy.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class CityRankingTopBean {
    List<CityRankingBean.DataBean> dataBeans;

    public CityRankingTopBean(List<CityRankingBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    public List<CityRankingBean.DataBean> getDataBeans() {
        return dataBeans;
    }

    public void setDataBeans(List<CityRankingBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }
}
