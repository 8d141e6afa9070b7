/*
 * One callback delivering a success flag and a MeScoreListBean.
 */
package com.pelsaro.cyc.view.me.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.me.bean.MeScoreListBean;

public interface MeScoreView extends BaseView{

    void loadMeScoreList(boolean isSuccess , MeScoreListBean bean);
}
