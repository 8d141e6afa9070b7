/*
 * One callback giving a success flag and the loaded CouponListBean.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.CouponListBean;

public interface CouponView extends BaseView{

    void onLoadCouponDataSuccess(boolean isSuccess , CouponListBean bean);
}
