/*
 * Declares two callbacks, one for ServiceBean data and one for ServiceOnlineBean data, each with
 * the pullToRefresh flag. loadServiceData matches OrderListView's method with the same signature.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.bean.ServiceOnlineBean;

public interface ServiceView extends BaseView {
    void loadServiceData(boolean pullToRefresh, ServiceBean serviceBean);

    void loadServiceOnline(boolean pullToRefresh, ServiceOnlineBean serviceOnlineBean);
}
