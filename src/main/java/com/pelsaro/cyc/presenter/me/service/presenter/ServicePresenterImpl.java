/*
 * Presenter for the service screen. Both load methods delegate to the injected interceptor and
 * pass this object as the callback. Both requests therefore report to the same onSuccess, which
 * tells the two responses apart only by their runtime type and sends each to its own view method.
 */
package com.pelsaro.cyc.presenter.me.service.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.service.model.ServiceInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.me.bean.ServiceOnlineBean;
import com.pelsaro.cyc.view.me.view.ServiceView;

import java.util.Map;

import javax.inject.Inject;

public class ServicePresenterImpl extends BasePresenter<ServiceView, Object> implements ServicePresenter, RequestCallBack<Object> {

    private ServiceInterceptorImpl mScoreInterceptorImpl;

    @Inject
    public ServicePresenterImpl(ServiceInterceptorImpl mScoreInterceptorImpl) {
        this.mScoreInterceptorImpl = mScoreInterceptorImpl;
    }

    @Override
    public void onLoadService(boolean isRefresh, Map<String, Object> parames) {
        // Like the online-status load, this stores its Subscription in the shared mSubscription
        // field.
        mSubscription = mScoreInterceptorImpl.onLoadService(isRefresh, parames, this);
    }

    @Override
    public void onLoadServiceOnline(boolean isRefresh, Map<String, Object> parames) {
        // Shares mSubscription with onLoadService, so starting one request overwrites the stored
        // reference to the other if it is still in flight.
        mSubscription = mScoreInterceptorImpl.onLoadServiceOnline(isRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean isRefresh, Object data) {
        // The two checks are separate ifs rather than else-if; a result that matches neither type,
        // or that arrives while no view is attached, is dropped.
        if (data instanceof ServiceBean) {
            ServiceBean mHomePagerBean = (ServiceBean) data;
            if (isViewAttached()) {
                mView.get().loadServiceData(isRefresh, mHomePagerBean);
            }
        }
        // An online-status result goes to loadServiceOnline; for example, a ServiceOnlineBean
        // fails the first check and passes this one.
        if (data instanceof ServiceOnlineBean) {
            ServiceOnlineBean mHomePagerBean = (ServiceOnlineBean) data;
            if (isViewAttached()) {
                mView.get().loadServiceOnline(isRefresh, mHomePagerBean);
            }
        }

    }
}
