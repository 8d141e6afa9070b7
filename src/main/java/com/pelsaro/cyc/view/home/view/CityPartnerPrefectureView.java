/*
 * Callback contract for a screen receiving a loaded MeMsgBean, with its request's pullToRefresh
 * flag.
 */
package com.pelsaro.cyc.view.home.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

public interface CityPartnerPrefectureView extends BaseView{
    void loadMyMessageSuccess(boolean pullToRefresh, MeMsgBean meMsgBean);
}
