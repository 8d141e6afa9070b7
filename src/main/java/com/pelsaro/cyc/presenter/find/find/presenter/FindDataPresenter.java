/*
 * Presenter contract for the find page: one load method per interceptor call, plus the follow
 * toggle chosen by type, on top of PresenterLife.
 */
package com.pelsaro.cyc.presenter.find.find.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface FindDataPresenter extends PresenterLife {
    void onLoadHomePagerData(boolean toRefresh, Map<String, Object> parames);

    void onLoadFindData(boolean toRefresh, Map<String, Object> parames);

    void onLoadFindIconConfig(boolean toRefresh, Map<String, Object> parames);

    /**
     * type is passed unchanged to the interceptor, which picks the endpoint from it.
     */
    void  onLoadUserCenterFollow(boolean toRefresh, Map<String, Object> parames , int type);
}
