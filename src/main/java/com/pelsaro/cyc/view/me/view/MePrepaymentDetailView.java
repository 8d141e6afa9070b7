/*
 * One callback delivering a success flag and a PrepaymentDetailBean; OrderDetailVew declares the
 * same method.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.PrepaymentDetailBean;

public interface MePrepaymentDetailView extends BaseView{

    void loadMePrepaymentData(boolean isSuccess , PrepaymentDetailBean bean);
}
