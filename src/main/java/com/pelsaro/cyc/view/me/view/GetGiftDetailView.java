/*
 * One callback giving a success flag and the loaded GiftDetailBean.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.GiftDetailBean;

public interface GetGiftDetailView extends BaseView{

    void onAGetGiftDetailSuccess(boolean isSuccess , GiftDetailBean bean);
}
