/*
 * Presenter for the reply-list screen. It forwards list-loading and reply-posting requests to the
 * injected interceptor with itself as the callback, keeps each returned Subscription in
 * mSubscription, and routes results back to the view in onSuccess by their runtime type.
 */
package com.pelsaro.cyc.presenter.find.circlePostReplay.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.circlePostReplay.model.CirclePostReplayInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.CirclePostReplayListBean;
import com.pelsaro.cyc.view.find.view.CirclePostReplayView;

import java.util.Map;

import javax.inject.Inject;

public class CirclePostReplayPresenterImpl extends BasePresenter<CirclePostReplayView,Object> implements CirclePostReplayPresenter,RequestCallBack<Object> {

    private CirclePostReplayInterceptorImpl mCircleListInterceptorImpl;

    @Inject
    public CirclePostReplayPresenterImpl(CirclePostReplayInterceptorImpl mCircleListInterceptorImpl) {
        this.mCircleListInterceptorImpl = mCircleListInterceptorImpl;
    }

    @Override
    public void onLoadCirclePostReplayList(boolean isRefresh, Map<String, Object> params) {
        // Replaces any subscription stored by an earlier request on this presenter.
        mSubscription = mCircleListInterceptorImpl.onLoadCirclePostReplayList(isRefresh, params, this);
    }

    @Override
    public void onReplayComment(boolean isRefresh, Map<String, Object> params) {
        mSubscription = mCircleListInterceptorImpl.onReplayComment(isRefresh, params, this);
    }

    @Override
    public void onSuccess(boolean isRefresh, Object response) {
        // A CirclePostReplayListBean goes to onLoadCirclePostReplaySuccess, and a String produced
        // by the save request goes to onReplaySuccess. Any other type is dropped. Both branches
        // check isViewAttached, so a detached view is never called.
        if (response instanceof CirclePostReplayListBean) {
            CirclePostReplayListBean mHomePagerBean = (CirclePostReplayListBean) response;
            if (isViewAttached()) {
                mView.get().onLoadCirclePostReplaySuccess(isRefresh, mHomePagerBean);
            }
        }
        if (response instanceof String) {
            String mHomePagerBean = (String) response;
            if (isViewAttached()) {
                mView.get().onReplaySuccess(isRefresh, mHomePagerBean);
            }
        }
    }
}
