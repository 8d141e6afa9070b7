/*
 * Presenter for the collection screen. It starts list and delete requests through the injected
 * interceptor, passing itself as the callback, and routes the typed replies to the attached
 * MeCollectionView.
 */
package com.pelsaro.cyc.presenter.me.meCollection.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.meCollection.model.MeCollectionInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.MeCollectionListBean;
import com.pelsaro.cyc.view.me.view.MeCollectionView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

public class MeCollectionPresenterImpl extends BasePresenter<MeCollectionView, Object> implements RequestCallBack<Object> {
    private MeCollectionInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public MeCollectionPresenterImpl(MeCollectionInterceptorImpl mRegisterInterceptorImpl) {
        this.mRegisterInterceptorImpl = mRegisterInterceptorImpl;
    }

    public void onMeCollectionData(boolean pullToRefresh, Map<String, Object> parames) {
        // The returned Subscription overwrites mSubscription, so only the most recently started
        // request is held here.
        mSubscription = mRegisterInterceptorImpl.onMeCollectionData(pullToRefresh, parames, this);
    }
    public void onMeCollectionDelete(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mRegisterInterceptorImpl.onMeCollectionDelete(pullToRefresh, parames, this);
    }

    /**
     * Dispatches by runtime type: a MeCollectionListBean goes to the list handler and a
     * DataResultBean goes to the delete handler. Any other type is dropped, and so is any result
     * that arrives after the view has detached.
     */
    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        if (data instanceof MeCollectionListBean) {
            MeCollectionListBean mDataResultBean = (MeCollectionListBean) data;
            if (isViewAttached()) {
                mView.get().onLoadMeCollectionListBeanSuccess(pullToRefresh, mDataResultBean);
            }
        }
        if (data instanceof DataResultBean) {
            DataResultBean mDataResultBean = (DataResultBean) data;
            if (isViewAttached()) {
                mView.get().onLoadMeCollectionDeleteSuccess(pullToRefresh, mDataResultBean);
            }
        }
    }
}
