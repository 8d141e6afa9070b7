/*
 * Declares the score message presenter: one load call with a pull-to-refresh flag and request
 * parameters, on top of the PresenterLife lifecycle.
 */
package com.pelsaro.cyc.presenter.score.scoreMsg.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface ScoreMsgPresenter extends PresenterLife {
    void onLoadScoreMsg(boolean isPullToRefresh, Map<String, Object> params);
}
