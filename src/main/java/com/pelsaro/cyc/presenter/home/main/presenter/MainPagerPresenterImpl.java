/*
 * Forwards main-page requests to MainPagerInterceptorImpl with itself as the callback, then sends
 * each successful result to the attached view according to its runtime type. Every request stores
 * its Subscription in the inherited mSubscription field, so starting a new request overwrites the
 * handle of the previous one. Results that arrive after the view has detached are discarded.
 */
package com.pelsaro.cyc.presenter.home.main.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.home.main.model.MainPagerInterceptorImpl;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.home.bean.UpgradeApp;
import com.pelsaro.cyc.view.home.view.MainPagerView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 主页面
 */
public class MainPagerPresenterImpl extends BasePresenter<MainPagerView, Object> implements MainPagerPresenter, RequestCallBack<Object> {

    private MainPagerInterceptorImpl mMeAddressInterceptorImpl;

    @Inject
    public MainPagerPresenterImpl( MainPagerInterceptorImpl mMeAddressInterceptorImpl) {
        this.mMeAddressInterceptorImpl = mMeAddressInterceptorImpl;
    }

    @Override
    public void onLoadMainPagerData(boolean pullToRefresh ,Map<String, Object> parames) {
        mSubscription = mMeAddressInterceptorImpl.onLoadMainPagerData(pullToRefresh,parames,this);
    }

    @Override
    public void onLoadUpgradeAppData(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mMeAddressInterceptorImpl.onLoadUpgradeAppData(pullToRefresh,parames,this);
    }

    @Override
    public void onUploadAddress(boolean pullToRefresh, HashMap<String, Object> parames) {
        // The address upload reports back through the same onSuccess. Its result reaches the view
        // only if it is a HomePagerBean or an UpgradeApp.
        mSubscription = mMeAddressInterceptorImpl.onUploadAddress(pullToRefresh,parames,this);
    }


    /**
     * The two type checks run independently. Data of any other type, including null, falls through
     * both checks and is silently ignored.
     */
    @Override
    public void onSuccess(boolean pullToRefresh,Object data) {
        if (data instanceof HomePagerBean){
            HomePagerBean mHomePagerBean = (HomePagerBean) data;
            if (isViewAttached()) {
                mView.get().loadHomePagerData(pullToRefresh,mHomePagerBean);
            }
        }
        if (data instanceof UpgradeApp){
            UpgradeApp mHomePagerBean = (UpgradeApp) data;
            if (isViewAttached()) {
                mView.get().loadUpgradeData(pullToRefresh,mHomePagerBean);
            }

        }
    }
}
