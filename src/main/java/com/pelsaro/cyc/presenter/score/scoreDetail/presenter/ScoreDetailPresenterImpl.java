/*
 * Sends score-detail and exchange requests to the injected interceptor with itself as the
 * callback. Each success is dispatched by runtime type: a ScoreDetailBean goes to loadScoreDetail
 * and a String goes to loadScoreExchange. Both requests write the same mSubscription field, so the
 * later one replaces the reference to the earlier one.
 */
package com.pelsaro.cyc.presenter.score.scoreDetail.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.score.scoreDetail.model.ScoreDetailInterceptorImpl;
import com.pelsaro.cyc.view.score.bean.ScoreDetailBean;
import com.pelsaro.cyc.view.score.view.ScoreDetailView;

import java.util.Map;

import javax.inject.Inject;

public class ScoreDetailPresenterImpl extends BasePresenter<ScoreDetailView,Object> implements ScoreDetailPresenter, RequestCallBack<Object> {

    /**
     * Although it is named like the score interceptor, this field holds the detail interceptor and
     * is set once by the constructor.
     */
    private ScoreDetailInterceptorImpl mScoreInterceptorImpl;
    @Inject
    public ScoreDetailPresenterImpl(ScoreDetailInterceptorImpl mScoreInterceptorImpl) {
        this.mScoreInterceptorImpl = mScoreInterceptorImpl;
    }

    /**
     * 加载详情信息
     */
    @Override
    public void onLoadScoreDetailData(boolean refresh, Map<String,Object> parames) {
        mSubscription = mScoreInterceptorImpl.onLoadScoreDetailData(refresh,parames,this);
    }

    /**
     * 兑换积分
     */
    @Override
    public void onLoadScoreExchange(boolean refresh, Map<String,Object> parames) {
        // The refresh flag passes through unchanged and comes back with the String reply.
        mSubscription = mScoreInterceptorImpl.onLoadScoreExchange(refresh,parames,this);
    }

    @Override
    public void onSuccess(boolean refresh, Object data) {
        // The bean reaches the view only while one is attached; otherwise it is discarded.
        if (data instanceof ScoreDetailBean){
            ScoreDetailBean mHomePagerBean = (ScoreDetailBean)data;
            if (isViewAttached()){
                mView.get().loadScoreDetail(refresh,mHomePagerBean);
            }
        }

        // An exchange reply is recognized only by being a String, so any String success is treated
        // as an exchange result.
        if (data instanceof String){
            String mHomePagerBean = (String)data;
            if (isViewAttached()){
                mView.get().loadScoreExchange(refresh,mHomePagerBean);
            }
        }
    }

}
