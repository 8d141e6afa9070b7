/*
 * Two success-flag callbacks: a MeHistoryBean for the list and a DataResultBean for a delete,
 * shaped like MeCollectionView's pair.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.MeHistoryBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

public interface MeHistoryView extends BaseView{
    void onLoadMeHistoryListBeanSuccess(boolean isSuccess , MeHistoryBean bean);

    void onLoadMeHistoryDeleteSuccess(boolean isSuccess , DataResultBean bean);
}
