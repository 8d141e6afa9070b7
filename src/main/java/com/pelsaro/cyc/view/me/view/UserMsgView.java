/*
 * Declares callbacks for loaded user detail data and for a header change result returned as a
 * String.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.UserDetailBean;

public interface UserMsgView extends BaseView {
    void loadMeMsgData(boolean pullToRefresh, UserDetailBean meDataBean);

    void loadChangeHeader(boolean pullToRefresh, String s);
}
