/*
 * One callback passing a success flag with a GiftListBean.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.GiftListBean;

public interface GetGiftView extends BaseView{

    void onAGetGiftListSuccess(boolean isSuccess , GiftListBean bean);
}
