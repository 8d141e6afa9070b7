/*
 * Declares the presenter calls that start the circle post-list, post-like and user-like loads,
 * alongside the PresenterLife lifecycle.
 */
package com.pelsaro.cyc.presenter.find.circle.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface CirclePresenter extends PresenterLife {
    void onLoadCirclePostList(boolean pullToRefresh, Map<String, Object> parames);

    void onLoadPostLike(boolean pullToRefresh, Map<String, Object> parames);

    void onLoadUserLike(boolean pullToRefresh, Map<String, Object> parames);
}
