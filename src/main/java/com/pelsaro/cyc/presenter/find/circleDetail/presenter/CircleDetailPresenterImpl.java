/*
 * Connects the circle detail view to the interceptor: each load method passes this presenter as
 * the callback, and onSuccess later routes the returned bean to the matching view method by its
 * runtime class. The Subscription of the latest request is kept in the inherited mSubscription
 * field. Failures go to the onError inherited from a supertype, since none is declared here.
 */
package com.pelsaro.cyc.presenter.find.circleDetail.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.circleDetail.model.CircleDetailInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.CirclePostLikeBean;
import com.pelsaro.cyc.view.find.bean.CirclePostListBean;
import com.pelsaro.cyc.view.find.view.CircleDetailView;

import java.util.Map;

import javax.inject.Inject;

public class CircleDetailPresenterImpl extends BasePresenter<CircleDetailView, Object> implements CircleDetailPresenter, RequestCallBack<Object> {

    private CircleDetailInterceptorImpl mCircleDetailInterceptorImpl;

    @Inject
    public CircleDetailPresenterImpl(CircleDetailInterceptorImpl circleDetailInterceptorImpl){
        this.mCircleDetailInterceptorImpl = circleDetailInterceptorImpl;
    }

    @Override
    public void onLoadCirclePostList(boolean isPullDownToRefresh, Map<String, Object> parames, int type) {
        // Each call replaces mSubscription, so only the most recent request's Subscription is
        // held.
        mSubscription = mCircleDetailInterceptorImpl.onLoadCirclePostList(isPullDownToRefresh, parames, this, type);
    }

    @Override
    public void onLoadUserLike(boolean isPullDownToRefresh, Map<String, Object> parames) {
        mSubscription = mCircleDetailInterceptorImpl.onLoadUserLike(isPullDownToRefresh, parames, this);
    }

    @Override
    public void onLoadPostLike(boolean isPullDownToRefresh, Map<String, Object> parames) {
        mSubscription = mCircleDetailInterceptorImpl.onLoadPostLike(isPullDownToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean isPullDownToRefresh, Object data) {
        // The two checks are independent ifs, but a list bean and a like bean cannot both match,
        // so at most one view method runs per response.
        if (data instanceof CirclePostListBean) {
            CirclePostListBean mHomePagerBean = (CirclePostListBean) data;
            // The view is called only when isViewAttached reports true; otherwise this response is
            // discarded.
            if (isViewAttached()) {
                mView.get().onLoadCirclePostListSuccess(isPullDownToRefresh, mHomePagerBean);
            }
        }
        if (data instanceof CirclePostLikeBean) {
            CirclePostLikeBean mHomePagerBean = (CirclePostLikeBean) data;
            if (isViewAttached()) {
                mView.get().onLoadPostLikeSuccess(isPullDownToRefresh, mHomePagerBean);
            }
        }
    }
}
