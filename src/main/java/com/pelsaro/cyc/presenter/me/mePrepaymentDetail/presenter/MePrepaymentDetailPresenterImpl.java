/*
 * Connects a prepayment-detail view to its data source. A load request goes to the injected
 * interceptor with this object as the callback, and the returned subscription is kept in the
 * inherited mSubscription field. A successful result that is a PrepaymentDetailBean is passed to
 * the view if one is attached.
 */
package com.pelsaro.cyc.presenter.me.mePrepaymentDetail.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.mePrepaymentDetail.model.MePrepaymentDetailInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.PrepaymentDetailBean;
import com.pelsaro.cyc.view.me.view.MePrepaymentDetailView;

import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter实现类
 */
public class MePrepaymentDetailPresenterImpl extends BasePresenter<MePrepaymentDetailView, Object> implements MePrepaymentDetailPresenter, RequestCallBack<Object> {

    private MePrepaymentDetailInterceptorImpl mScoreInterceptorImpl;

    @Inject
    public MePrepaymentDetailPresenterImpl(MePrepaymentDetailInterceptorImpl homeInterceptorImpl) {
        this.mScoreInterceptorImpl = homeInterceptorImpl;
    }

    @Override
    public void onLoadMePrepaymentDetail(boolean isBind, Map<String, Object> parames) {
        // Each call overwrites mSubscription, so only the latest request's subscription is held
        // here.
        mSubscription = mScoreInterceptorImpl.onLoadMePrepaymentDetail(isBind,parames,this);
    }

    @Override
    public void onSuccess(boolean isBind,Object t) {
        // Results of any other type, including null, are dropped without notice, as is a bean that
        // arrives when no view is attached.
        if(t instanceof PrepaymentDetailBean){
            PrepaymentDetailBean mHomePagerBean = (PrepaymentDetailBean) t;
            if (isViewAttached()) {
                mView.get().loadMePrepaymentData(isBind,mHomePagerBean);
            }
        }
    }


}
