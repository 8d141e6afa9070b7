/*
 * Passes both news reply requests to the injected interceptor, with itself as the callback. Each
 * success goes to the view according to the runtime type of the data: a NewsReplayListBean means a
 * list load and a String means a posted reply.
 */
package com.pelsaro.cyc.presenter.find.NewsReplay.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.NewsReplay.model.NewsReplayInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.NewsReplayListBean;
import com.pelsaro.cyc.view.find.view.NewsReplayView;

import java.util.Map;

import javax.inject.Inject;

public class NewsReplayPresenterImpl extends BasePresenter<NewsReplayView, Object> implements NewsReplayPresenter, RequestCallBack<Object> {

    private NewsReplayInterceptorImpl mCircleListInterceptorImpl;

    @Inject
    public NewsReplayPresenterImpl(NewsReplayInterceptorImpl mCircleListInterceptorImpl) {
        this.mCircleListInterceptorImpl = mCircleListInterceptorImpl;
    }

    @Override
    public void onLoadNewsReplayList(boolean isRefresh, Map<String, Object> parames) {
        // Each request overwrites the inherited mSubscription, so only the most recent request's
        // Subscription is kept.
        mSubscription = mCircleListInterceptorImpl.onLoadNewsReplayList(isRefresh, parames, this);
    }

    @Override
    public void onReplayComment(boolean isRefresh, Map<String, Object> parames) {
        mSubscription = mCircleListInterceptorImpl.onReplayComment(isRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean isRefresh, Object data) {
        if (data instanceof NewsReplayListBean) {
            NewsReplayListBean mHomePagerBean = (NewsReplayListBean) data;
            // The response arrives asynchronously, so the result is dropped if no view is attached
            // at that moment.
            if (isViewAttached()) {
                mView.get().onLoadCirclePostReplaySuccess(isRefresh, mHomePagerBean);
            }
        }

        // Data of any other type matches neither branch and reaches no view method.
        if (data instanceof String) {
            String mHomePagerBean = (String) data;
            if (isViewAttached()) {
                mView.get().onReplaySuccess(isRefresh, mHomePagerBean);
            }
        }
    }
}
