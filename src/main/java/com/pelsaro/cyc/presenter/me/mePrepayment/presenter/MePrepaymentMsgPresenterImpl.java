/*
 * Presenter for the prepayment screen: it forwards each load or pay request to the injected
 * interceptor, passing itself as the callback, and stores the returned Subscription in the
 * inherited mSubscription field. Results come back through onSuccess, which picks the view method
 * by the result's runtime type and calls it only while a view is attached.
 */
package com.pelsaro.cyc.presenter.me.mePrepayment.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.mePrepayment.model.MePrepaymentInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.me.bean.PrepaymentBean;
import com.pelsaro.cyc.view.me.view.MePrepaymentView;

import java.util.Map;

import javax.inject.Inject;

public class MePrepaymentMsgPresenterImpl extends BasePresenter<MePrepaymentView, Object> implements MePrepaymentPresenter, RequestCallBack<Object> {
    private MePrepaymentInterceptorImpl mScoreInterceptorImpl;

    @Inject
    public MePrepaymentMsgPresenterImpl(MePrepaymentInterceptorImpl mScoreInterceptorImpl) {

        this.mScoreInterceptorImpl = mScoreInterceptorImpl;
    }

    @Override
    public void onLoadMePrepayment(boolean pullToRefresh, Map<String, Object> parames) {

        // Each request overwrites mSubscription, so the field holds just the most recently started
        // request.
        mSubscription = mScoreInterceptorImpl.onLoadMePrepayment(pullToRefresh, parames, this);
    }

    @Override
    public void onOrderPay(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mScoreInterceptorImpl.onOrderPay(pullToRefresh, parames, this);

    }

    @Override
    public void onLoadPaySuccessOrderInfo(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mScoreInterceptorImpl.onLoadPaySuccessOrderInfo(pullToRefresh, parames, this);

    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // The result type picks the view call: a PrepaymentBean goes to loadMePrepaymentData and a
        // PaySuccessOrderInfoBean goes to onLoadPaySuccessOrderInfoSuccess; the two checks are
        // separate ifs.
        if (data instanceof PrepaymentBean) {
            PrepaymentBean mHomePagerBean = (PrepaymentBean) data;
            // The attach check comes right before the view call because the reply may arrive after
            // the view has detached.
            if (isViewAttached())
                mView.get().loadMePrepaymentData(pullToRefresh, mHomePagerBean);
        }
        if (data instanceof PaySuccessOrderInfoBean) {
            PaySuccessOrderInfoBean paySuccessOrderInfo = (PaySuccessOrderInfoBean) data;
            if (isViewAttached())
                mView.get().onLoadPaySuccessOrderInfoSuccess(pullToRefresh, paySuccessOrderInfo);
        }

    }

}
