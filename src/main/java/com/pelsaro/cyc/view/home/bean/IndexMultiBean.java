/*
 * Wraps one page data object with a section type for a multi-type list. getItemType returns the
 * type given to the constructor, which does not check it against the Part1 to Part5 constants.
 */
package com.pelsaro.cyc.view.home.bean;

import com.pelsaro.cyc.base.adapter.entity.MultiItemEntity;

public class IndexMultiBean implements MultiItemEntity {
    public static final int Part1 = 1;
    public static final int Part2 = 2;
    public static final int Part3 = 3;
    public static final int Part4 = 4;
    public static final int Part5 = 5;
    private int itemType;
    private IndexPageBean.DataBean indexDetailBean;

    public IndexMultiBean(int itemType, IndexPageBean.DataBean indexDetailBean) {
        this.itemType = itemType;
        this.indexDetailBean = indexDetailBean;
    }

    public IndexPageBean.DataBean getIndexDetailBean() {
        return indexDetailBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
