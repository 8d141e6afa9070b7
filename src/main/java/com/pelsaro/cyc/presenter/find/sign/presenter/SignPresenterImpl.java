/*
 * Presenter for the sign feature: each load method hands the request to SignInterceptorImpl with
 * itself as the callback. onSuccess then routes the result to the attached SignView by its runtime
 * type. All three requests share this one callback, so the result's type is the only thing that
 * shows which request finished.
 */
package com.pelsaro.cyc.presenter.find.sign.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.sign.model.SignInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.SignDataBean;
import com.pelsaro.cyc.view.find.bean.SignListBean;
import com.pelsaro.cyc.view.find.view.SignView;

import java.util.Map;

import javax.inject.Inject;

public class SignPresenterImpl extends BasePresenter<SignView, Object> implements SignPresenter, RequestCallBack<Object> {

    /**
     * Shared interceptor that performs all three sign requests.
     */
    private SignInterceptorImpl mScoreInterceptorImpl;

    @Inject
    public SignPresenterImpl(SignInterceptorImpl mScoreInterceptorImpl) {
        this.mScoreInterceptorImpl = mScoreInterceptorImpl;
    }

    @Override
    public void onLoadSignList(boolean isPullToRefresh, Map<String, Object> parames) {
        // Each load stores its subscription in the inherited mSubscription field, replacing
        // whatever the previous load left there.
        mSubscription = mScoreInterceptorImpl.onLoadSignList(isPullToRefresh, parames, this);
    }

    @Override
    public void onLoadSignIn(boolean isPullToRefresh, Map<String, Object> parames) {
        mSubscription = mScoreInterceptorImpl.onLoadSignIn(isPullToRefresh, parames, this);
    }

    @Override
    public void onLoadSignData(boolean isPullToRefresh, Map<String, Object> parames) {
        mSubscription = mScoreInterceptorImpl.onLoadSignData(isPullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean isPullToRefresh, Object data) {
        // The checks are separate ifs, not else-if. A String matches only the last branch, because
        // String is final; for example, onLoadSignIn goes through executePostString, yields a
        // String and reaches onSignIn. Results of any other type, and results arriving after the
        // view detaches, are dropped.
        if (data instanceof SignListBean) {
            SignListBean mHomePagerBean = (SignListBean) data;
            if (isViewAttached()) {
                mView.get().onSignList(isPullToRefresh, mHomePagerBean);
            }
        }if (data instanceof SignDataBean) {
            SignDataBean mHomePagerBean = (SignDataBean) data;
            if (isViewAttached()) {
                mView.get().onUserSignData(isPullToRefresh, mHomePagerBean);
            }
        }if (data instanceof String) {
            String mHomePagerBean = (String) data;
            if (isViewAttached()) {
                mView.get().onSignIn(isPullToRefresh, mHomePagerBean);
            }
        }
    }


}
