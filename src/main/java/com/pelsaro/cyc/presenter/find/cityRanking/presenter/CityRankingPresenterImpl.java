/*
 * Presenter that starts the city ranking request through its injected interceptor, passing itself
 * as the callback, and hands a successful CityRankingBean to the attached view. The request's
 * Subscription is kept in the inherited mSubscription field, and failures go to the onError
 * inherited from BasePresenter, which is not overridden here.
 */
package com.pelsaro.cyc.presenter.find.cityRanking.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.cityRanking.model.CityRankingInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.CityRankingBean;
import com.pelsaro.cyc.view.find.view.CityRankingView;

import java.util.Map;

import javax.inject.Inject;

public class CityRankingPresenterImpl extends BasePresenter<CityRankingView , Object> implements CityRankingPresenter , RequestCallBack<Object> {
    private CityRankingInterceptorImpl mCircleListInterceptorImpl;

    @Inject
    public CityRankingPresenterImpl(CityRankingInterceptorImpl mCircleListInterceptorImpl) {
        this.mCircleListInterceptorImpl = mCircleListInterceptorImpl;
    }

    @Override
    public void onLoadCityRanking(boolean toRefresh, Map<String, Object> parames) {
        // Overwrites mSubscription, so a second load started before the first finishes leaves only
        // the newer request referenced.
        mSubscription = mCircleListInterceptorImpl.onLoadCityRanking(toRefresh, parames,this);
    }

    @Override
    public void onSuccess(boolean toRefresh, Object data) {
        // The callback is typed Object, so anything other than a CityRankingBean is dropped
        // without notice.
        if (data instanceof  CityRankingBean) {
            CityRankingBean mHomePagerBean = (CityRankingBean) data;
            // Responses arrive after the load call returns, so the view may have detached by then.
            if (isViewAttached()) {
                mView.get().onLoadCityRankingSuccess(toRefresh, mHomePagerBean);
            }
        }
    }
}
