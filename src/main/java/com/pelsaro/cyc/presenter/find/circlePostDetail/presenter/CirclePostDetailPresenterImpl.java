/*
 * Routes the post-detail screen's requests (load detail, load comments, reply to the post, like,
 * reply to a comment) from the view to the injected interceptor, passing itself as the
 * RequestCallBack. Results come back through onSuccess, which picks the view callback by the
 * runtime type of the response and calls it only while the view is still attached. Each request
 * stores its returned subscription in mSubscription, which comes from BasePresenter.
 */
package com.pelsaro.cyc.presenter.find.circlePostDetail.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.circlePostDetail.model.CirclePostDetailInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.CirclePostCommentListBean;
import com.pelsaro.cyc.view.find.bean.CirclePostDetailBean;
import com.pelsaro.cyc.view.find.bean.CirclePostLikeBean;
import com.pelsaro.cyc.view.find.view.CirclePostDetailView;

import java.util.Map;

import javax.inject.Inject;

public class CirclePostDetailPresenterImpl extends BasePresenter<CirclePostDetailView,Object> implements CirclePostDetailPresenter,RequestCallBack<Object> {

    /**
     * Supplied through the constructor by dependency injection, and every request method delegates
     * to it.
     */
    private CirclePostDetailInterceptorImpl mCircleInterceptorImpl;

    @Inject
    public CirclePostDetailPresenterImpl(CirclePostDetailInterceptorImpl mCircleInterceptorImpl) {
        this.mCircleInterceptorImpl = mCircleInterceptorImpl;
    }

    @Override
    public void onLoadCirclePostDetail(boolean isRefresh, Map<String, Object> params) {
        // Each request method overwrites mSubscription with the newest subscription, so only the
        // most recently started request is held there.
        mSubscription = mCircleInterceptorImpl.onLoadCirclePostDetail(isRefresh, params, this);
    }

    @Override
    public void onLoadCirclePostComment(boolean isRefresh, Map<String, Object> params) {
        mSubscription = mCircleInterceptorImpl.onLoadCirclePostComment(isRefresh, params, this);
    }

    @Override
    public void onReplayPost(boolean isRefresh, Map<String, Object> params) {
        mSubscription = mCircleInterceptorImpl.onReplayPost(isRefresh, params, this);
    }

    @Override
    public void onLoadPostLike(boolean isRefresh, Map<String, Object> params) {
        mSubscription = mCircleInterceptorImpl.onLoadPostLike(isRefresh, params, this);
    }

    @Override
    public void onReplayComment(boolean isRefresh, Map<String, Object> params) {
        mSubscription = mCircleInterceptorImpl.onReplayComment(isRefresh, params, this);
    }

    @Override
    public void onSuccess(boolean isRefresh, Object response) {
        // Dispatch goes by type alone, so a String response goes to onReplaySuccess whether it
        // came from replying to the post or to a comment, and the view cannot tell those two apart
        // here. A response of any type not tested below reaches no view method.
        if (response instanceof CirclePostDetailBean) {
            CirclePostDetailBean mHomePagerBean = (CirclePostDetailBean) response;
            // isViewAttached keeps the presenter from calling into a view that went away before
            // the request finished. isRefresh is forwarded unchanged from the original request
            // call.
            if (isViewAttached()) {
                mView.get().onLoadCirclePostDetailSuccess(isRefresh, mHomePagerBean);
            }
        }
        if (response instanceof CirclePostCommentListBean) {
            CirclePostCommentListBean mHomePagerBean = (CirclePostCommentListBean) response;
            if (isViewAttached()) {
                mView.get().onLoadCirclePostComment(isRefresh, mHomePagerBean);
            }
        }
        if (response instanceof String) {
            String mHomePagerBean = (String) response;
            if (isViewAttached()) {
                mView.get().onReplaySuccess(isRefresh, mHomePagerBean);
            }
        }
        if (response instanceof CirclePostLikeBean) {
            CirclePostLikeBean mHomePagerBean = (CirclePostLikeBean) response;
            if (isViewAttached()) {
                mView.get().onLoadPostLikeSuccess(isRefresh, mHomePagerBean);
            }
        }
    }
}
