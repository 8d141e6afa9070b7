/*
 * Presenter that starts the ranking request through the injected interceptor, acts as its
 * callback, and stores the returned subscription in the inherited mSubscription field. onSuccess
 * passes a ScoreRankingBean on to the view when one is attached.
 */
package com.pelsaro.cyc.presenter.score.ScoreRanking.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.score.ScoreRanking.model.ScoreRankingInterceptorImpl;
import com.pelsaro.cyc.view.score.bean.ScoreRankingBean;
import com.pelsaro.cyc.view.score.view.ScoreRankingView;

import java.util.Map;

import javax.inject.Inject;

public class ScoreRankingPresenterImpl extends BasePresenter<ScoreRankingView, Object> implements ScoreRankingPresenter, RequestCallBack<Object> {

    private ScoreRankingInterceptorImpl mScoreInterceptorImpl;

    @Inject
    public ScoreRankingPresenterImpl(ScoreRankingInterceptorImpl mScoreInterceptorImpl) {
        this.mScoreInterceptorImpl = mScoreInterceptorImpl;
    }


    @Override
    public void onLoadScoreRanking(boolean isFirst, Map<String, Object> parames) {
        // This overwrites any earlier subscription reference, so only the latest request is held.
        mSubscription = mScoreInterceptorImpl.onLoadScoreRanking(isFirst, parames, this);

    }


    @Override
    public void onSuccess(boolean isFirst, Object data) {


        // Data of any other type is ignored, and nothing is delivered while the view is detached.
        if (data instanceof ScoreRankingBean) {
            ScoreRankingBean mHomePagerBean = (ScoreRankingBean) data;
            if (isViewAttached()) {
                mView.get().loadScoreRanking(isFirst, mHomePagerBean);
            }
        }

    }


}
