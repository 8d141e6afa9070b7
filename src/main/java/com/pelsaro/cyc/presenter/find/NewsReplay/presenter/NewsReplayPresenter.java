/*
 * Declares the presenter actions for loading news replies and posting a reply, on top of
 * PresenterLife's lifecycle.
 */
package com.pelsaro.cyc.presenter.find.NewsReplay.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface NewsReplayPresenter extends PresenterLife {

    void onLoadNewsReplayList(boolean isRefresh, Map<String, Object> parames);

    void onReplayComment(boolean isRefresh, Map<String, Object> parames);
}
