/*
 * Connects the news list view to NewsListInterceptorImpl. A load request is delegated to the
 * interceptor with this presenter as the callback. A successful NewsListBean result is then pushed
 * to the view, together with the original isRefresh flag, but only while the view is attached.
 */
package com.pelsaro.cyc.presenter.find.newsList.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.newsList.model.NewsListInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.NewsListBean;
import com.pelsaro.cyc.view.find.view.NewsListView;

import java.util.Map;

import javax.inject.Inject;

public class NewsListPresenterImpl extends BasePresenter<NewsListView, Object> implements NewsListPresenter, RequestCallBack<Object> {


    /**
     * Interceptor that performs every load; it is set once by the constructor.
     */
    private NewsListInterceptorImpl mNewsListInterceptorImpl;

    @Inject
    public NewsListPresenterImpl(NewsListInterceptorImpl mNewsListInterceptorImpl) {
        this.mNewsListInterceptorImpl = mNewsListInterceptorImpl;
    }


    @Override
    public void onLoadNewsList(boolean isRefresh, Map<String, Object> paramas) {
        // Assigning to the inherited mSubscription replaces whatever Subscription an earlier load
        // stored there.
        mSubscription = mNewsListInterceptorImpl.onLoadNewsList(isRefresh, paramas, this);

    }

    @Override
    public void onSuccess(boolean isRefresh, Object data) {
        // The callback is typed Object, so payloads of any other type are dropped silently.
        if (data instanceof NewsListBean) {
            NewsListBean mHomePagerBean = (NewsListBean) data;
            // When isViewAttached() is false, the result is discarded instead of reaching the
            // view.
            if (isViewAttached()) {
                mView.get().onLoadNewsListSuccess(isRefresh,mHomePagerBean);
            }
        }
    }


}
