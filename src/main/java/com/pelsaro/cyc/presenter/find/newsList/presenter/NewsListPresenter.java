/*
 * Presenter contract for loading the news list, adding one load call to the PresenterLife
 * lifecycle.
 */
package com.pelsaro.cyc.presenter.find.newsList.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface NewsListPresenter extends PresenterLife {
    void onLoadNewsList(boolean isRefresh, Map<String, Object> paramas);
}
