/*
 * Presenter for the goods-detail screen that forwards each of its five requests to the injected
 * interceptor, registering itself as the callback. Each call stores the returned Subscription in
 * the inherited mSubscription, so the field always holds the latest request. Results come back
 * through onSuccess, which picks the view method by the runtime type of the response. This only
 * works because each request produces a different type. A view method is called only while a view
 * is attached, so results that arrive after detachment are discarded.
 */
package com.pelsaro.cyc.presenter.shop.goodDetail.presenter.impl;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.shop.goodDetail.model.impl.GoodDetailInterceptorImpl;
import com.pelsaro.cyc.presenter.shop.goodDetail.presenter.GoodDetailPresenter;
import com.pelsaro.cyc.view.shop.bean.DataNumBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;
import com.pelsaro.cyc.view.shop.bean.GoodAddConnectionBean;
import com.pelsaro.cyc.view.shop.bean.GoodDetailBean;
import com.pelsaro.cyc.view.shop.view.GoodDetailView;

import java.util.Map;

import javax.inject.Inject;

public class GoodDetailPresenterImpl extends BasePresenter<GoodDetailView, Object> implements GoodDetailPresenter, RequestCallBack<Object> {

    /**
     * Despite the name, this is the goods-detail interceptor received by the constructor, not a
     * shop-main one.
     */
    private GoodDetailInterceptorImpl mShopMainInteceptorImpl;

    @Inject
    public GoodDetailPresenterImpl(GoodDetailInterceptorImpl mShopMainInteceptorImpl2){
        mShopMainInteceptorImpl = mShopMainInteceptorImpl2;
    }

    @Override
    public void onLoadGoodDetail(boolean isRefresh, Map<String, Object> parames) {
        // Assignment overwrites the Subscription of any earlier, still-running request, so only
        // the latest stays referenced here.
        mSubscription = mShopMainInteceptorImpl.onLoadGoodDetail(isRefresh, parames, this);
    }

    @Override
    public void onLoadSetAccount(boolean isRefresh, Map<String, Object> parames) {
        mSubscription = mShopMainInteceptorImpl.onLoadSetAccount(isRefresh, parames, this);
    }

    @Override
    public void onLoadCartAddGoods(boolean isRefresh, Map<String, Object> parames) {
        mSubscription = mShopMainInteceptorImpl.onLoadCartAddGoods(isRefresh, parames, this);
    }

    @Override
    public void onLoadCartNum(boolean isRefresh, Map<String, Object> parames) {
        mSubscription = mShopMainInteceptorImpl.onLoadCartNum(isRefresh, parames, this);
    }

    @Override
    public void onAddCollection(boolean isRefresh, Map<String, Object> parames) {
        mSubscription = mShopMainInteceptorImpl.onAddCollection(isRefresh, parames, this);
    }

    /**
     * Each type test is its own if rather than an else-if. Only a value whose type matches more
     * than one branch could be forwarded twice. Null and unmatched types reach no view method.
     */
    @Override
    public void onSuccess(boolean isRefresh, Object data) {


        if (data instanceof GoodDetailBean) {
            GoodDetailBean mGoodDetailBean = (GoodDetailBean) data;
            if (isViewAttached()){
                mView.get().loadGoodDetailDataSuccess(isRefresh, mGoodDetailBean);
            }
        }

        if (data instanceof DataResultBean) {
            DataResultBean mDataResultBean = (DataResultBean) data;
            if (isViewAttached()){
                mView.get().loadSetAccountSuccess(isRefresh, mDataResultBean);
            }
        }

        // DataNumBean results come only from onLoadCartNum, so this branch reports the cart count.
        if (data instanceof DataNumBean) {
            DataNumBean mDataResultBean = (DataNumBean) data;
            if (isViewAttached()){
                mView.get().loadCartNumSuccess(isRefresh, mDataResultBean);
            }
        }

        // String results come from the cart add-goods request, which returns a raw string body. A
        // String from any other source would be reported as a successful cart add.
        if (data instanceof String) {
            String mDataResultBean = (String) data;
            if (isViewAttached()){
                mView.get().loadSetCartAccountSuccess(isRefresh, mDataResultBean);
            }
        }

        // Matches the collection-add response; the view method name spells it as Connection, the
        // same as the bean type.
        if (data instanceof GoodAddConnectionBean) {
            GoodAddConnectionBean mDataResultBean = (GoodAddConnectionBean) data;
            if (isViewAttached()){
                mView.get().loadGoodAddConnectionBeanSuccess(isRefresh, mDataResultBean);
            }
        }
    }
}
