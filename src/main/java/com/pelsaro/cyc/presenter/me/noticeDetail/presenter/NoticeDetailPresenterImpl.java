/*
 * Starts a notice-detail load through the injected interceptor and acts as its callback. It keeps
 * the returned subscription in the inherited mSubscription field. A successful result is forwarded
 * to the view only when it is a NoticeDetailBean and a view is still attached.
 */
package com.pelsaro.cyc.presenter.me.noticeDetail.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.noticeDetail.model.NoticeDetailInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.NoticeDetailBean;
import com.pelsaro.cyc.view.me.view.NoticeDetailView;

import java.util.Map;

import javax.inject.Inject;

public class NoticeDetailPresenterImpl extends BasePresenter<NoticeDetailView, Object> implements NoticeDetailPresenter, RequestCallBack<Object> {

    private NoticeDetailInterceptorImpl mMePostInterceptorImpl;

    @Inject
    public NoticeDetailPresenterImpl(NoticeDetailInterceptorImpl mMePostInterceptorImpl) {
        this.mMePostInterceptorImpl = mMePostInterceptorImpl;
    }

    @Override
    public void onLoadNoticeDetail(boolean pullToRefresh, Map<String, Object> parames) {
        // This overwrites any earlier subscription reference, so an earlier in-flight request is
        // no longer tracked through this field.
        mSubscription = mMePostInterceptorImpl.onLoadNoticeDetail(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Any other type, including null, is silently ignored.
        if (data instanceof NoticeDetailBean) {
            NoticeDetailBean mHomePagerBean = (NoticeDetailBean) data;
            // The view is held behind get(), so without this check a result arriving after the
            // view detaches would be delivered to a missing view.
            if (isViewAttached()) {
                mView.get().loadNoticeDetail(pullToRefresh, mHomePagerBean);
            }
        }
    }


}
