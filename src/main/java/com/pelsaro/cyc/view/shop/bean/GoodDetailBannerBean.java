/*
 * Pairs one image string with the goods-info record it belongs to. Both are set in the constructor
 * and can later be replaced through setters.
 */
package com.pelsaro.cyc.view.shop.bean;

public class GoodDetailBannerBean {

    private String imgs;
    private GoodDetailBean.DataBean.GoodsInfoBean goodsInfoBean;

    public GoodDetailBannerBean(String imgs, GoodDetailBean.DataBean.GoodsInfoBean goodsInfoBean) {
        this.imgs = imgs;
        this.goodsInfoBean = goodsInfoBean;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public GoodDetailBean.DataBean.GoodsInfoBean getGoodsInfoBean() {
        return goodsInfoBean;
    }

    public void setGoodsInfoBean(GoodDetailBean.DataBean.GoodsInfoBean goodsInfoBean) {
        this.goodsInfoBean = goodsInfoBean;
    }
}
