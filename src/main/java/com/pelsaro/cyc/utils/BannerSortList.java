/*
 * Comparator that orders banner entries by ascending getSort(); for sorts 2 and 5 it returns -3,
 * so 2 comes first.
 */
package com.pelsaro.cyc.utils;

import com.pelsaro.cyc.view.home.bean.HomePagerBean;

import java.util.Comparator;

public class BannerSortList  implements Comparator<HomePagerBean.DataBean> {
    @Override
    public int compare(HomePagerBean.DataBean o, HomePagerBean.DataBean t1) {
        return o.getSort()-t1.getSort();
    }
}
