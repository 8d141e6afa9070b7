/*
 * Forwards each VIP request from the view to VipApplyInterceptorImpl and passes the presenter
 * itself as the callback. When a response arrives, the presenter routes it to a view method chosen
 * by the runtime class of the result. Control runs from view to presenter to interceptor and back
 * through onSuccess to the view. The presenter reaches the view only while it is attached, and it
 * stores the latest request handle in the inherited mSubscription field.
 */
package com.pelsaro.cyc.presenter.find.vipApply.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.vipApply.model.VipApplyInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.find.bean.VipRUserBean;
import com.pelsaro.cyc.view.find.view.VipApplyView;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.me.bean.PaySuccessOrderInfoBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

/**
 * The presenter is also the RequestCallBack handed to every interceptor call, so all eight
 * requests end up in the single onSuccess below.
 */
public class VipApplyPresenterImpl extends BasePresenter<VipApplyView,Object> implements VipApplyPresenter,RequestCallBack<Object> {
    /**
     * This is set once by the injected constructor and never reassigned, so every request shares
     * one interceptor.
     */
    private VipApplyInterceptorImpl mInterceptorImpl;

    @Inject
    public VipApplyPresenterImpl(VipApplyInterceptorImpl mInterceptorImpl) {
        this.mInterceptorImpl = mInterceptorImpl;
    }

    @Override
    public void onLoadVipApply(boolean update, Map<String, Object> parames) {
        // Each load overwrites mSubscription, so after two back-to-back calls only the second
        // request's Subscription is held here.
        mSubscription = mInterceptorImpl.onLoadVipApply(update, parames,this);
    }

    @Override
    public void onLoadVipOrderPay(boolean update, Map<String, Object> parames) {
        mSubscription = mInterceptorImpl.onLoadVipOrderPay(update, parames,this);
    }

    @Override
    public void onLoadVipStatus(boolean update, Map<String, Object> parames) {
        mSubscription = mInterceptorImpl.onLoadVipStatus(update, parames,this);
    }

    @Override
    public void onLoadPaySuccessOrderInfo(boolean update, Map<String, Object> parames) {
        mSubscription = mInterceptorImpl.onLoadPaySuccessOrderInfo(update, parames,this);
    }

    @Override
    public void onLoadService(boolean update, Map<String, Object> parames) {
        mSubscription = mInterceptorImpl.onLoadService(update, parames,this);
    }

    @Override
    public void onLoadVipRenewalUserData(boolean update, Map<String, Object> parames) {
        mSubscription = mInterceptorImpl.onLoadVipRenewalUserData(update, parames,this);
    }

    @Override
    public void onVipRenewalData(boolean update, Map<String, Object> parames) {
        // onSuccess gets the result of this call too, and that result reaches the view only if its
        // class is one of the six checked there.
        mSubscription = mInterceptorImpl.onVipRenewalData(update, parames,this);
    }

    @Override
    public void onVipUpgradeData(boolean update, Map<String, Object> parames) {
        mSubscription = mInterceptorImpl.onVipUpgradeData(update, parames,this);
    }


    /**
     * The routing goes by result class, not by which request was made: a String goes to
     * onVipApply, a DataResultBean to onVipStatus, and an OrderPayBean to onVipOrderNumb. A null
     * result or one of any other class matches no branch and is dropped without a call to the
     * view.
     */
    @Override
    public void onSuccess(boolean update, Object data) {
        if (data instanceof String) {
            String  mHomePagerBean = (String) data;
            // If the view has detached before the response arrives, the result is discarded rather
            // than delivered; the same check guards every branch below.
            if (isViewAttached()) {
                mView.get().onVipApply(update,mHomePagerBean);
            }
        }
        // These checks are separate ifs rather than else-if, so an object that is an instance of
        // more than one checked class would trigger more than one view callback.
        if (data instanceof DataResultBean) {
            DataResultBean  mHomePagerBean = (DataResultBean) data;
            if (isViewAttached()) {
                mView.get().onVipStatus(update,mHomePagerBean);
            }
        }
        if (data instanceof OrderPayBean) {
            OrderPayBean  mHomePagerBean = (OrderPayBean) data;
            if (isViewAttached()) {
                mView.get().onVipOrderNumb(update,mHomePagerBean);
            }
        }

        if (data instanceof PaySuccessOrderInfoBean) {
            PaySuccessOrderInfoBean paySuccessOrderInfo = (PaySuccessOrderInfoBean) data;
            if (isViewAttached()) {
                mView.get().onLoadPaySuccessOrderInfoSuccess(update, paySuccessOrderInfo);
            }
        }

        if (data instanceof ServiceBean) {
            ServiceBean  mHomePagerBean = (ServiceBean) data;
            if (isViewAttached()) {
                mView.get().loadServiceData(update,mHomePagerBean);
            }
        }

        if (data instanceof VipRUserBean) {
            VipRUserBean  mHomePagerBean = (VipRUserBean) data;
            if (isViewAttached()) {
                mView.get().loadVipRenewalUserData(update,mHomePagerBean);
            }
        }
    }

}
