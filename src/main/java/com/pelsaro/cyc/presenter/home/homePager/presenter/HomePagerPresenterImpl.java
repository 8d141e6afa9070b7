/*
 * Connects the home pager view to HomePagerInterceptorImpl: each load method starts a request with
 * this presenter as the callback and stores the returned Subscription in mSubscription, and
 * onSuccess or onError later forward the result to the view if it is still attached. Because every
 * request shares one callback, onSuccess tells the responses apart by their bean type.
 */
package com.pelsaro.cyc.presenter.home.homePager.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.home.homePager.model.HomePagerInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.ServiceBean;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.home.bean.IndexGoodsBean;
import com.pelsaro.cyc.view.home.bean.IndexPageBean;
import com.pelsaro.cyc.view.home.view.HomePagerView;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class HomePagerPresenterImpl extends BasePresenter<HomePagerView, Object> implements HomePagerPresenter, RequestCallBack<Object> {

    /**
     * Held as the concrete class rather than the interface, which is what lets onLoadMyUserMsgData
     * reach a method the interface lacks.
     */
    private HomePagerInterceptorImpl mMeAddressInterceptorImpl;

    @Inject
    public HomePagerPresenterImpl(HomePagerInterceptorImpl mMeAddressInterceptorImpl) {
        this.mMeAddressInterceptorImpl = mMeAddressInterceptorImpl;
    }

    /**
     * 向服务器请求数据
     *
     * @param isPullDown 是否是下拉刷新，还是上拉加载更多
     * @param params
     */
    @Override
    public void onLoadHomePagerData(boolean isPullDown, Map<String, Object> params) {
        // Each request overwrites mSubscription, so after two calls in a row the field holds only
        // the second request's Subscription.
        mSubscription = mMeAddressInterceptorImpl.onLoadHomePagerData(isPullDown, params, this);
    }

    /**
     * 向服务器请求数据
     *
     * @param isPullDown 是否是下拉刷新，还是上拉加载更多
     * @param params
     */
    @Override
    public void onLoadIndexPagerData(boolean isPullDown, Map<String, Object> params) {
        mSubscription = mMeAddressInterceptorImpl.onLoadIndexPagerData(isPullDown, params, this);
    }

    @Override
    public void onLoadOrder(boolean isPullDown, HashMap<String, Object> parmas) {
        mSubscription = mMeAddressInterceptorImpl.onLoadOrder(isPullDown, parmas, this);
    }

    @Override
    public void onRequestSysConfig(boolean isPullDown, HashMap<String, Object> parmas) {
        mSubscription = mMeAddressInterceptorImpl.requestSysConfig(isPullDown, parmas, this);
    }

    /**
     * 向服务器请求数据
     *
     * @param isPullDown 是否是下拉刷新，还是上拉加载更多
     * @param params
     */
    public void onLoadMyUserMsgData(boolean isPullDown, Map<String, Object> params) {
        // Only callable on the concrete presenter, since HomePagerPresenter does not declare it.
        mSubscription = mMeAddressInterceptorImpl.onLoadMyUserMsgData(isPullDown, params, this);
    }

    @Override
    public void onSuccess(boolean isPulldown, Object data) {

        //成功
        if (data instanceof HomePagerBean) {
            HomePagerBean mHomePagerBean = (HomePagerBean) data;
            // The attachment check runs after the cast, so a reply that arrives once the view has
            // detached is received but not shown.
            if (isViewAttached()) {
                mView.get().loadHomePagerData(isPulldown, mHomePagerBean);
            }
        } else if (data instanceof IndexPageBean) {
            IndexPageBean indexPageBean = (IndexPageBean) data;
            if (isViewAttached()) {
                mView.get().loadIndexDataSuccess(isPulldown, indexPageBean);
            }
        } else if (data instanceof IndexGoodsBean) {
            IndexGoodsBean shopSearchBean = (IndexGoodsBean) data;
            if (isViewAttached()) {
                mView.get().loadOrderDataSuccess(isPulldown, shopSearchBean);
            }
        } else if (data instanceof ServiceBean) {
            ServiceBean serviceBean = (ServiceBean) data;
            if (isViewAttached()) {
                mView.get().onRequestSysConfig(isPulldown, serviceBean);
            }
        } else if (data instanceof MeMsgBean) {
            MeMsgBean mDataResultBean = (MeMsgBean) data;
            if (isViewAttached()) {
                mView.get().loadMyMessageSuccess(isPulldown, mDataResultBean);
            }
        }
    }

    @Override
    public void onError(String errorMsg, boolean isPulldown) {
        // The base class's error handling runs first, then the message goes to the view only if it
        // is still attached.
        super.onError(errorMsg, isPulldown);
        if (isViewAttached()) {
            mView.get().showErrorMsg(errorMsg, isPulldown);
        }
    }

}
