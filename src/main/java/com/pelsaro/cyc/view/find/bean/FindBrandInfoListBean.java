/*
 * Wraps a FindDateBean brand-info list in its own class. The package-access field holds whatever
 * list the constructor or setter was given.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class FindBrandInfoListBean {
    List<FindDateBean.DataBean.BrandInfoListBean> data;

    public FindBrandInfoListBean(List<FindDateBean.DataBean.BrandInfoListBean> data) {
        this.data = data;
    }

    public List<FindDateBean.DataBean.BrandInfoListBean> getData() {
        return data;
    }

    public void setData(List<FindDateBean.DataBean.BrandInfoListBean> data) {
        this.data = data;
    }
}
