/*
 * Connects the circle detail screen to CircleInterceptorImpl. Each of the three load calls is
 * forwarded with the presenter as the callback, and onSuccess routes the returned bean to the
 * matching CircleDetailView method by its runtime type. All three calls store their Subscription
 * in the one inherited mSubscription field.
 */
package com.pelsaro.cyc.presenter.find.circle.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.circle.model.CircleInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.CirclePostLikeBean;
import com.pelsaro.cyc.view.find.bean.CirclePostListBean;
import com.pelsaro.cyc.view.find.view.CircleDetailView;

import java.util.Map;

import javax.inject.Inject;

public class CirclePresenterImpl extends BasePresenter<CircleDetailView, Object> implements CirclePresenter, RequestCallBack<Object> {
    private CircleInterceptorImpl mCircleDetailInterceptorImpl;

    @Inject
    public CirclePresenterImpl(CircleInterceptorImpl mCircleDetailInterceptorImpl) {
        this.mCircleDetailInterceptorImpl = mCircleDetailInterceptorImpl;
    }

    @Override
    public void onLoadCirclePostList(boolean pullToRefresh, Map<String, Object> parames) {
        // The three load methods share mSubscription, so starting one replaces the reference held
        // for whichever load ran before.
        mSubscription = mCircleDetailInterceptorImpl.onLoadCirclePostList(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadUserLike(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mCircleDetailInterceptorImpl.onLoadUserLike(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadPostLike(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mCircleDetailInterceptorImpl.onLoadPostLike(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // A CirclePostListBean goes to onLoadCirclePostListSuccess, but only while a view is
        // attached.
        if (data instanceof CirclePostListBean) {
            CirclePostListBean mHomePagerBean = (CirclePostListBean) data;
            if (isViewAttached()) {
                mView.get().onLoadCirclePostListSuccess(pullToRefresh, mHomePagerBean);
            }
        }
        // Like results reach onLoadPostLikeSuccess under the same attached-view check. A payload
        // that matches neither type leads to no view call.
        if (data instanceof CirclePostLikeBean) {
            CirclePostLikeBean mHomePagerBean = (CirclePostLikeBean) data;
            if (isViewAttached()) {
                mView.get().onLoadPostLikeSuccess(pullToRefresh, mHomePagerBean);

            }
        }
    }
}
