/*
 * Forwards a score-list load request to the injected interceptor and sends the result back to the
 * view. The presenter passes itself as the callback and keeps the returned subscription in the
 * inherited field. On success it hands a MeScoreListBean to the view only while a view is
 * attached.
 */
package com.pelsaro.cyc.presenter.me.meScore.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.meScore.model.MeScoreInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.MeScoreListBean;
import com.pelsaro.cyc.view.me.view.MeScoreView;

import java.util.Map;

import javax.inject.Inject;

public class MeScoreMsgPresenterImpl extends BasePresenter<MeScoreView, Object>
        implements MeScorePresenter, RequestCallBack<Object> {

    private MeScoreInterceptorImpl mScoreInterceptorImpl;

    @Inject
    public MeScoreMsgPresenterImpl(MeScoreInterceptorImpl scoreInterceptorImpl) {
        mScoreInterceptorImpl = scoreInterceptorImpl;
    }

    @Override
    public void onLoadMeScore(boolean pullToRefresh, Map<String, Object> parames) {
        // The inherited field is overwritten on every call, so only the latest request's
        // subscription stays reachable from this presenter.
        mSubscription = mScoreInterceptorImpl.onLoadMeScore(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Any other payload type, including null, is dropped silently, so the view only ever
        // receives a score list bean.
        if (data instanceof MeScoreListBean) {
            MeScoreListBean mHomePagerBean = (MeScoreListBean) data;
            // Delivery is skipped when the view detached while the request was in flight, so the
            // view is never called after it has gone.
            if (isViewAttached()) {
                mView.get().loadMeScoreList(pullToRefresh, mHomePagerBean);
            }
        }
    }
}
