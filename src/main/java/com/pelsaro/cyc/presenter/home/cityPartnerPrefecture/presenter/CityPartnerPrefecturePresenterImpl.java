/*
 * Presenter that asks the interceptor for the user's message data and passes a MeMsgBean result to
 * the attached CityPartnerPrefectureView. It acts as the request callback itself, so the
 * interceptor reports straight back into onSuccess.
 */
package com.pelsaro.cyc.presenter.home.cityPartnerPrefecture.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.home.cityPartnerPrefecture.model.CityPartnerPrefectureInterceptorImpl;
import com.pelsaro.cyc.view.home.view.CityPartnerPrefectureView;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

import java.util.Map;

import javax.inject.Inject;

public class CityPartnerPrefecturePresenterImpl extends BasePresenter<CityPartnerPrefectureView, Object> implements RequestCallBack<Object> {
    private CityPartnerPrefectureInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public CityPartnerPrefecturePresenterImpl(CityPartnerPrefectureInterceptorImpl mRegisterInterceptorImpl) {
        this.mRegisterInterceptorImpl = mRegisterInterceptorImpl;
    }
    /**
     * 获取我的信息
     * @param parames
     */
    public void onLoadMyUserMsgData(boolean pullToRefresh, Map<String, Object> parames){
        // The returned Subscription replaces whatever the inherited mSubscription field held, so
        // only the latest request stays referenced here.
        mSubscription = mRegisterInterceptorImpl.onLoadMyUserMsgData(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Null or any other type fails instanceof and is dropped, and the view is called only
        // while it is attached.
        if (data instanceof MeMsgBean){
            MeMsgBean mDataResultBean = (MeMsgBean) data;
            if (isViewAttached()){
                mView.get().loadMyMessageSuccess(pullToRefresh, mDataResultBean);
            }
        }
    }
}
