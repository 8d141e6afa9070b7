/*
 * Requests a circle detail screen makes of its presenter; each passes a refresh flag and request
 * parameters, and the post list load adds the endpoint selector type.
 */
package com.pelsaro.cyc.presenter.find.circleDetail.presenter;

import com.pelsaro.cyc.presenter.base.PresenterLife;

import java.util.Map;

public interface CircleDetailPresenter extends PresenterLife {
    void onLoadCirclePostList(boolean isPullDownToRefresh, Map<String , Object> parames, int type);

    void onLoadUserLike(boolean isPullDownToRefresh, Map<String , Object> parames);

    void onLoadPostLike(boolean isPullDownToRefresh, Map<String , Object> parames);
}
