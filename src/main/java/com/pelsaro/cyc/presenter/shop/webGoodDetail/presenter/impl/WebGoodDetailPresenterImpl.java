/*
 * Forwards each of the three goods-detail requests to the injected interceptor, passing itself as
 * the callback, and keeps the returned subscription in the inherited field. Results come back
 * through onSuccess, which picks the view method by the runtime type of the response bean and
 * unwraps its data. Errors go straight to the view's onError. Every view call is guarded by
 * isViewAttached, so responses that arrive after the view is detached are dropped.
 */
package com.pelsaro.cyc.presenter.shop.webGoodDetail.presenter.impl;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.shop.webGoodDetail.model.impl.WebGoodDetailInterceptorImpl;
import com.pelsaro.cyc.presenter.shop.webGoodDetail.presenter.WebGoodDetailPresenter;
import com.pelsaro.cyc.view.me.bean.OrderPayBean;
import com.pelsaro.cyc.view.shop.bean.WebGoodDataBean;
import com.pelsaro.cyc.view.shop.bean.WebJoinPersonBean;
import com.pelsaro.cyc.view.shop.view.WebGoodDetailView;

import java.util.Map;

import javax.inject.Inject;

public class WebGoodDetailPresenterImpl extends BasePresenter<WebGoodDetailView, Object> implements WebGoodDetailPresenter, RequestCallBack<Object> {
    /**
     * Shared by all three requests and set only in the constructor.
     */
    private WebGoodDetailInterceptorImpl mShopMainInteceptorImpl;

    @Inject
    public WebGoodDetailPresenterImpl(WebGoodDetailInterceptorImpl shopMainInteceptorImpl) {
        mShopMainInteceptorImpl = shopMainInteceptorImpl;
    }

    @Override
    public void onLoadGoodDetail(boolean isLoadMore, Map<String, Object> parames) {
        // Each request overwrites mSubscription, so if a second request starts before the first
        // finishes, only the second one stays referenced here.
        mSubscription = mShopMainInteceptorImpl.onLoadGoodDetail(isLoadMore, parames, this);
    }

    @Override
    public void onGetPayMessage(boolean isLoadMore, Map<String, Object> parames) {
        mSubscription = mShopMainInteceptorImpl.onGetPayMessage(isLoadMore, parames, this);
    }

    @Override
    public void onLoadPersonDetail(boolean isLoadMore, Map<String, Object> parames) {
        mSubscription = mShopMainInteceptorImpl.onLoadPersonDetail(isLoadMore, parames, this);
    }

    @Override
    public void onSuccess(boolean isLoadMore, Object data) {
        // The isLoadMore flag is handed to the view unchanged, and a response of any type other
        // than these three beans is ignored.
        if (data instanceof WebGoodDataBean) {
            WebGoodDataBean mGoodDetailBean = (WebGoodDataBean) data;
            if (isViewAttached()) {
                mView.get().loadGoodDetailDataSuccess(isLoadMore, mGoodDetailBean.getData());
            }
        } else if (data instanceof WebJoinPersonBean) {
            WebJoinPersonBean webJoinPersonBean = (WebJoinPersonBean) data;
            if (isViewAttached()) {
                mView.get().onLoadJoinPerson(isLoadMore, webJoinPersonBean.getData());
            }
        } else if (data instanceof OrderPayBean) {
            OrderPayBean orderPayBean = (OrderPayBean) data;
            if (isViewAttached()) {
                mView.get().ongetOrderPay(isLoadMore, orderPayBean.getData());
            }
        }
    }

    /**
     * The view gets only the message; isLoadMore is not passed on.
     */
    @Override
    public void onError(String errorMsg, boolean isLoadMore) {
        if (isViewAttached()) {
            mView.get().onError(errorMsg);
        }
    }



}
