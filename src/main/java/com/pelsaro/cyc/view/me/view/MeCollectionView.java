/*
 * Two success-flag callbacks: one hands over a MeCollectionListBean, the other the DataResultBean
 * of a delete.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.MeCollectionListBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

public interface MeCollectionView extends BaseView {
    void onLoadMeCollectionListBeanSuccess(boolean isSuccess , MeCollectionListBean bean);

    void onLoadMeCollectionDeleteSuccess(boolean isSuccess , DataResultBean bean);
}
