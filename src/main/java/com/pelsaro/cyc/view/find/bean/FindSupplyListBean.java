/*
 * Wraps a FindDateBean supply list in its own class. The one package-access field is set by the
 * constructor or setter and read back unchanged.
 */
package com.pelsaro.cyc.view.find.bean;

import java.util.List;

public class FindSupplyListBean {
    List<FindDateBean.DataBean.SupplyListBean> data;

    public FindSupplyListBean(List<FindDateBean.DataBean.SupplyListBean> data) {
        this.data = data;
    }

    public List<FindDateBean.DataBean.SupplyListBean> getData() {
        return data;
    }

    public void setData(List<FindDateBean.DataBean.SupplyListBean> data) {
        this.data = data;
    }
}
