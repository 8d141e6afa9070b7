package com.pelsaro.cyc.view.score.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.score.bean.ScoreDetailBean;

/**
 * Each callback carries a success flag together with its result. The exchange result comes as a
 * String.
 */
public interface ScoreDetailView extends BaseView {

    /**
     * 加载分数详情
     * @param success
     * @param bean
     */
    void loadScoreDetail(boolean success, ScoreDetailBean bean);

    /**
     * 积分兑换
     * @param success
     * @param bean
     */
    void loadScoreExchange(boolean success,String bean);
}
