/*
 * Callback through which a screen receives a loaded score detail bean and whether loading
 * succeeded.
 */
package com.pelsaro.cyc.view.score.view;

import com.pelsaro.cyc.view.base.BaseView;
import com.pelsaro.cyc.view.score.bean.ScoreMsgBean;

public interface ScoreMsgView extends BaseView {
    /**
     * 分数详情
     * @param success
     * @param bean
     */
    void loadScoreMsg(boolean success, ScoreMsgBean bean);
}
