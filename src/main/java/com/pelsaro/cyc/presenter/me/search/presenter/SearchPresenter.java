/*
 * Declares the search presenter contract: one load call that takes a refresh flag and a map of
 * request parameters.
 */
package com.pelsaro.cyc.presenter.me.search.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface SearchPresenter extends PresenterLife {

    void onLoadSearch(boolean isRefresh, Map<String, Object> parames);

}
