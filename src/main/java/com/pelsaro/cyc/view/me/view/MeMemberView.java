/*
 * One callback passing a success flag and a MeMemberBean list result.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.MeMemberBean;

public interface MeMemberView extends BaseView{
    void onLoadMeMemberListSuccess(boolean isSuccess , MeMemberBean bean);
}
