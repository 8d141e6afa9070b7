/*
 * Posts the given parameters to the news/getList.json endpoint through the shared NetworkUtils
 * instance. It relays the outcome to the caller's RequestCallBack and passes the isRefresh flag
 * back unchanged with each result, so the receiver can tell a refresh from a further load. The
 * interceptor holds no state of its own, so one instance can serve any number of calls.
 */
package com.pelsaro.cyc.presenter.find.newsList.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.NewsListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class NewsListInterceptorImpl implements NewsListInterceptor<Object>{

    @Inject
    public NewsListInterceptorImpl() {
    }

    @Override
    public Subscription onLoadNewsList(final boolean isRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The request's Subscription is returned directly so the caller can unsubscribe. The
        // callback is declared for NewsListBean, but the bean is passed on as Object.
        return NetworkUtils.getInstance(Global.getContext() ).executePostAll("news/getList.json", parames,  new ResponseCallBack<NewsListBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the exception's message is passed on, not the Throwable itself.
                callBack.onError(e.getMessage(),isRefresh);
            }

            @Override
            public void onSuccess(NewsListBean response) {

                callBack.onSuccess(isRefresh,response);

            }
        });
    }
}
