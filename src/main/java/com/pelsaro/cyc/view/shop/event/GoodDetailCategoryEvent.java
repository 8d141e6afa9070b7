/*
 * Holds a goods standard-info record together with a count. The count is kept as a String and is
 * not parsed or validated here.
 */
package com.pelsaro.cyc.view.shop.event;

import com.pelsaro.cyc.view.shop.bean.GoodDetailBean;

public class GoodDetailCategoryEvent {

    private GoodDetailBean.DataBean.GoodsStandardInfoBean infoBean;
    private String count;

    public GoodDetailCategoryEvent(GoodDetailBean.DataBean.GoodsStandardInfoBean infoBean, String count) {
        this.infoBean = infoBean;
        this.count = count;
    }

    public GoodDetailBean.DataBean.GoodsStandardInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(GoodDetailBean.DataBean.GoodsStandardInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
