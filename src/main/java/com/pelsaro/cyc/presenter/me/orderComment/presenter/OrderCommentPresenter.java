/*
 * Presenter contract for the order-comment screen, adding one submit call to the PresenterLife
 * lifecycle.
 */
package com.pelsaro.cyc.presenter.me.orderComment.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface OrderCommentPresenter extends PresenterLife {
    void onLoadOrderComment(boolean isRefresh, Map<String, Object> parames);
}
