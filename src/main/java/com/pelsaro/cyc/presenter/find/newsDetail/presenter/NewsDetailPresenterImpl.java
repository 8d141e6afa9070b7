/*
 * Forwards the four news-detail actions to the interceptor, passing itself as the single callback
 * for all of them. onSuccess then routes each result to the matching view method by its runtime
 * type. Every action overwrites the inherited mSubscription, so starting a new request while
 * another is still pending leaves only the newest one referenced.
 */
package com.pelsaro.cyc.presenter.find.newsDetail.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.newsDetail.model.NewsDetailInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.NewsCommentListBean;
import com.pelsaro.cyc.view.find.bean.NewsDetailBean;
import com.pelsaro.cyc.view.find.view.NewsDetailView;

import java.util.Map;

import javax.inject.Inject;

public class NewsDetailPresenterImpl extends BasePresenter<NewsDetailView, Object> implements NewsDetailPresenter, RequestCallBack<Object> {

    private NewsDetailInterceptorImpl mNewsDetailInterceptorImpl;

    @Inject
    public NewsDetailPresenterImpl(NewsDetailInterceptorImpl mNewsDetailInterceptorImpl) {
        this.mNewsDetailInterceptorImpl = mNewsDetailInterceptorImpl;
    }

    @Override
    public void onLoadNewsDetail(final boolean pullToRefresh, Map<String, Object> parames) {
        // Loading the detail and loading the comments share mSubscription, so calling both back to
        // back keeps only the comment request's Subscription.
        mSubscription = mNewsDetailInterceptorImpl.onLoadNewsDetail(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadNewsComment(final boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mNewsDetailInterceptorImpl.onLoadNewsComment(pullToRefresh, parames, this);
    }

    @Override
    public void onReplayComment(final boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mNewsDetailInterceptorImpl.onReplayComment(pullToRefresh, parames, this);
    }

    @Override
    public void onReplayPost(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mNewsDetailInterceptorImpl.onReplayPost(pullToRefresh, parames, this);
    }

    /**
     * The three checks are disjoint types, so at most one branch fires; data of any other type, or
     * null, reaches no view method.
     */
    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        if (data instanceof NewsDetailBean) {
            NewsDetailBean mHomePagerBean = (NewsDetailBean) data;
            if (isViewAttached()) {
                mView.get().onLoadNewsDetailSuccess(pullToRefresh, mHomePagerBean);
            }
        }


        if (data instanceof NewsCommentListBean) {
            NewsCommentListBean mHomePagerBean = (NewsCommentListBean) data;
            if (isViewAttached()) {
                mView.get().onLoadNewsComment(pullToRefresh, mHomePagerBean);
            }
        }

        // String results come from both onReplayPost and onReplayComment, so both lead to
        // onReplaySuccess.
        if (data instanceof String) {
            String mHomePagerBean = (String) data;
            if (isViewAttached()) {
                mView.get().onReplaySuccess(pullToRefresh, mHomePagerBean);
            }
        }
    }
}
