/*
 * One callback giving a success flag and the loaded CouponDetailBean.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.CouponDetailBean;

public interface CouponDetailView extends BaseView{
    void onLoadCouponDetailSuccess(boolean isSuccess , CouponDetailBean bean);
}
