/*
 * Holds two lists as one object: the goods-detail entries and the evaluation entries. The
 * constructor stores both lists as passed, without copying, so changes to the caller's lists show
 * through here.
 */
package com.pelsaro.cyc.view.shop.bean;

import java.util.List;

public class GoodDetailTabBean {

    private List<GoodDetailBean.DataBean.GoodsDetailBean> goodsDetailBean;

    public GoodDetailTabBean(List<GoodDetailBean.DataBean.GoodsDetailBean> goodsDetailBean, List<GoodDetailBean.DataBean.EvaluationsListBean> evaluationsListBean) {
        this.goodsDetailBean = goodsDetailBean;
        this.evaluationsListBean = evaluationsListBean;
    }

    public List<GoodDetailBean.DataBean.GoodsDetailBean> getGoodsDetailBean() {
        return goodsDetailBean;
    }

    public void setGoodsDetailBean(List<GoodDetailBean.DataBean.GoodsDetailBean> goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }

    public List<GoodDetailBean.DataBean.EvaluationsListBean> getEvaluationsListBean() {
        return evaluationsListBean;
    }

    public void setEvaluationsListBean(List<GoodDetailBean.DataBean.EvaluationsListBean> evaluationsListBean) {
        this.evaluationsListBean = evaluationsListBean;
    }

    /**
     * Declared after the accessors; field order in Java has no effect on how the accessors or
     * constructor use it.
     */
    private List<GoodDetailBean.DataBean.EvaluationsListBean> evaluationsListBean;
}
