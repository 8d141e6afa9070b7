/*
 * Wraps a list of BrandGoodDetailBean.DataBean.DetailPageBean in its own class, so instanceof
 * checks like those in this package's adapters can tell it apart from other list items.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class BrandGoodDetailTabBean {
    private List<BrandGoodDetailBean.DataBean.DetailPageBean> goodsDetailBean;

    public BrandGoodDetailTabBean(List<BrandGoodDetailBean.DataBean.DetailPageBean> goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }

    public List<BrandGoodDetailBean.DataBean.DetailPageBean> getGoodsDetailBean() {
        return goodsDetailBean;
    }

    public void setGoodsDetailBean(List<BrandGoodDetailBean.DataBean.DetailPageBean> goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }
}
