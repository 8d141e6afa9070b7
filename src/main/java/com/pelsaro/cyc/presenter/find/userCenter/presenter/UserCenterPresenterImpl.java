/*
 * Presenter that starts user-center loads through the injected interceptor, passing itself as the
 * callback. It then routes each successful result to the matching view method by the result's
 * runtime type. Each load call stores the returned subscription in the inherited mSubscription
 * field, replacing the previous one. Results arrive through onSuccess, which only reaches the view
 * while isViewAttached() is true.
 */
package com.pelsaro.cyc.presenter.find.userCenter.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.userCenter.model.UserCenterInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.UserCenterBean;
import com.pelsaro.cyc.view.find.bean.UserRepostBean;
import com.pelsaro.cyc.view.find.bean.UserSupplyBean;
import com.pelsaro.cyc.view.find.view.UserCenterView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

public class UserCenterPresenterImpl extends BasePresenter<UserCenterView, Object>
        implements UserCenterPresenter, RequestCallBack<Object> {

    /**
     * Sole data source: every load delegates to it and gets this presenter back as the callback.
     */
    private UserCenterInterceptorImpl mSupplyDemandInterceptorImpl;

    @Inject
    public UserCenterPresenterImpl(UserCenterInterceptorImpl mSupplyDemandInterceptorImpl) {
        this.mSupplyDemandInterceptorImpl = mSupplyDemandInterceptorImpl;
    }

    @Override
    public void onLoadUserCenterData(boolean pullToRefresh, Map<String, Object> parames) {
        // Overwrites mSubscription, so after several loads only the latest subscription is held
        // here.
        mSubscription = mSupplyDemandInterceptorImpl.onLoadUserCenterData(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadUserCenterRepost(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mSupplyDemandInterceptorImpl.onLoadUserCenterRepost(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadUserCenterSupply(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mSupplyDemandInterceptorImpl.onLoadUserCenterSupply(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadUserCenterFollow(boolean pullToRefresh, Map<String, Object> parames, int followFlag) {
        // followFlag is passed through unchanged; its meaning is left to the interceptor.
        mSubscription = mSupplyDemandInterceptorImpl.onLoadUserCenterFollow(pullToRefresh, parames, this, followFlag);
    }


    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {

        // The four type checks are independent ifs, not else-if; data of any other type reaches no
        // view method and is dropped without notice.
        if (data instanceof UserCenterBean) {
            UserCenterBean mHomePagerBean = (UserCenterBean) data;
            if (isViewAttached()) {
                mView.get().onLoadUserCenterDataSuccess(pullToRefresh, mHomePagerBean);
            }

        }
        if (data instanceof UserSupplyBean) {
            UserSupplyBean mHomePagerBean = (UserSupplyBean) data;
            if (isViewAttached()) {
                mView.get().onLoadUserCenterSupplySuccess(pullToRefresh, mHomePagerBean);
            }
        }
        if (data instanceof UserRepostBean) {
            UserRepostBean mHomePagerBean = (UserRepostBean) data;
            if (isViewAttached()) {
                mView.get().onLoadUserCenterRepostSuccess(pullToRefresh, mHomePagerBean);
            }
        }
        // DataResultBean results are treated as follow-list results, and the pullToRefresh flag is
        // handed back exactly as received.
        if (data instanceof DataResultBean) {
            DataResultBean mHomePagerBean = (DataResultBean) data;
            if (isViewAttached()) {
                mView.get().onLoadUserCenterFollowSuccess(pullToRefresh, mHomePagerBean);
            }
        }
    }


}
