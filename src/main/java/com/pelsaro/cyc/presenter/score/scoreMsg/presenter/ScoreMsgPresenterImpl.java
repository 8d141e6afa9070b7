/*
 * Presenter that starts a score message load through the injected ScoreMsgInterceptorImpl and
 * passes itself as the callback, so results come back through onSuccess. The returned Rx
 * subscription is kept in the inherited mSubscription field. Only ScoreMsgBean responses reach the
 * view, and only while a view is attached.
 */
package com.pelsaro.cyc.presenter.score.scoreMsg.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.score.scoreMsg.model.ScoreMsgInterceptorImpl;
import com.pelsaro.cyc.view.score.bean.ScoreMsgBean;
import com.pelsaro.cyc.view.score.view.ScoreMsgView;

import java.util.Map;

import javax.inject.Inject;

public class ScoreMsgPresenterImpl extends BasePresenter<ScoreMsgView,Object> implements ScoreMsgPresenter,RequestCallBack<Object>{

    private ScoreMsgInterceptorImpl mScoreInterceptorImpl;

    @Inject
    public ScoreMsgPresenterImpl(ScoreMsgInterceptorImpl scoreInterceptorImpl) {
        mScoreInterceptorImpl = scoreInterceptorImpl;
    }

    @Override
    public void onLoadScoreMsg(boolean isPullToRefresh, Map<String, Object> params) {
        // Each call overwrites the subscription stored by the previous call.
        mSubscription = mScoreInterceptorImpl.onLoadScoreMsg(isPullToRefresh,params,this);
    }

    @Override
    public void onSuccess(boolean isPullToRefresh, Object response) {
        // A response of any other type is dropped without notice.
        if(response instanceof ScoreMsgBean){
            ScoreMsgBean mHomePagerBean = ((ScoreMsgBean) response);
            if(isViewAttached()){
                mView.get().loadScoreMsg(isPullToRefresh,mHomePagerBean);
            }
        }
    }
}
