/*
 * Loads the notice list through the injected interceptor and passes itself as the callback, so
 * results come back through onSuccess. The subscription the interceptor returns is kept in the
 * inherited mSubscription field. Only a NoticeListBean result reaches the view, and only while a
 * view is attached.
 */
package com.pelsaro.cyc.presenter.me.notice.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.notice.model.NoticeInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.NoticeListBean;
import com.pelsaro.cyc.view.me.view.NoticeListView;

import java.util.Map;

import javax.inject.Inject;

public class NoticePresenterImpl extends BasePresenter<NoticeListView, Object> implements NoticePresenter, RequestCallBack<Object> {

    private NoticeInterceptorImpl mMePostInterceptorImpl;

    @Inject
    public NoticePresenterImpl(NoticeInterceptorImpl mMePostInterceptorImpl) {
        this.mMePostInterceptorImpl = mMePostInterceptorImpl;
    }

    @Override
    public void onLoadNoticeList(boolean pullToRefresh, Map<String, Object> parames) {
        // Each call replaces the reference held in mSubscription, so only the most recent
        // request's subscription is kept here.
        mSubscription = mMePostInterceptorImpl.onLoadNoticeList(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Any other result type, including null, is dropped without notice.
        if (data instanceof NoticeListBean) {
            NoticeListBean mHomePagerBean = (NoticeListBean) data;
            // mView is read through get(), so this check keeps the result from going to a detached
            // view.
            if (isViewAttached()) {
                mView.get().loadNoticeData(pullToRefresh, mHomePagerBean);
            }
        }
    }


}
