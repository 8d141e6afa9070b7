/*
 * Sends score-data and score-list requests to the injected interceptor and passes itself in as the
 * callback. Each successful result goes to the view method that matches its runtime type. Both
 * loads assign the shared mSubscription field, so starting one replaces the reference stored by
 * the other. Errors are not handled here, so they fall through to whatever the base class
 * provides.
 */
package com.pelsaro.cyc.presenter.score.score.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.score.score.model.ScoreInterceptorImpl;
import com.pelsaro.cyc.view.score.bean.ScoreListBean;
import com.pelsaro.cyc.view.score.bean.ScoreMeBean;
import com.pelsaro.cyc.view.score.view.ScoreView;

import java.util.Map;

import javax.inject.Inject;

public class ScorePresenterImpl extends BasePresenter<ScoreView,Object> implements ScorePresenter, RequestCallBack<Object> {

    /**
     * The constructor sets this once, and it carries out every network call this presenter makes.
     */
    private ScoreInterceptorImpl mScoreInterceptorImpl;
    @Inject
    public ScorePresenterImpl(ScoreInterceptorImpl mScoreInterceptorImpl) {
        this.mScoreInterceptorImpl = mScoreInterceptorImpl;
    }

    /**
     * 加载积分数据
     */
    @Override
    public void onLoadScoreData(boolean refresh, Map<String,Object> parames) {
        // The refresh flag is not used here; it travels with the request and comes back unchanged
        // in onSuccess.
        mSubscription = mScoreInterceptorImpl.onLoadScoreData(refresh,parames,this);
    }

    /**
     * 加载积分列表
     */
    @Override
    public void onLoadScoreList(boolean refresh, Map<String,Object> parames) {
        mSubscription = mScoreInterceptorImpl.onLoadScoreList(refresh,parames,this);
    }

    @Override
    public void onSuccess(boolean refresh, Object data) {
        // A ScoreMeBean goes to loadScoreData. If no view is attached, the result is dropped
        // rather than queued.
        if (data instanceof ScoreMeBean){
            ScoreMeBean mHomePagerBean = (ScoreMeBean)data;
            if (isViewAttached()){
                mView.get().loadScoreData(refresh,mHomePagerBean);
            }
        }
        // This is a separate check, not an else. A result of any type other than the two beans
        // reaches neither view method and is silently ignored.
        if (data instanceof ScoreListBean){
            ScoreListBean mHomePagerBean = (ScoreListBean)data;
            if (isViewAttached()){
                mView.get().loadScoreList(refresh,mHomePagerBean);
            }
        }
    }

}
