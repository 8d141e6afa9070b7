/*
 * Presenter for the find page that forwards each load request to the injected interceptor, with
 * itself as the callback. Results come back through one onSuccess, which sends each to the
 * matching view method according to its bean class. Errors pass through the base class's handler
 * before the view shows them. Every call stores its Subscription in the single inherited
 * mSubscription field.
 */
package com.pelsaro.cyc.presenter.find.find.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.find.model.FindDataInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.FindDateBean;
import com.pelsaro.cyc.view.find.bean.FindNavigationBean;
import com.pelsaro.cyc.view.find.view.FindView;
import com.pelsaro.cyc.view.home.bean.HomePagerBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

public class FindDataPresenterImpl extends BasePresenter<FindView , Object> implements FindDataPresenter , RequestCallBack<Object> {
    private FindDataInterceptorImpl mMeAddressInterceptorImpl;

    @Inject
    public FindDataPresenterImpl(FindDataInterceptorImpl mMeAddressInterceptorImpl) {
        this.mMeAddressInterceptorImpl = mMeAddressInterceptorImpl;
    }

    @Override
    public void onLoadHomePagerData(boolean toRefresh, Map<String, Object> parames) {
        // Each load replaces mSubscription, so with several requests in flight only the latest one
        // is held here.
        mSubscription = mMeAddressInterceptorImpl.onLoadHomePagerData(toRefresh, parames,this);
    }

    @Override
    public void onLoadFindData(boolean toRefresh, Map<String, Object> parames) {
        mSubscription = mMeAddressInterceptorImpl.onLoadFindData(toRefresh, parames,this);
    }

    @Override
    public void onLoadFindIconConfig(boolean toRefresh, Map<String, Object> parames) {
        mSubscription = mMeAddressInterceptorImpl.onLoadFindIconConfig(toRefresh, parames,this);
    }

    @Override
    public void onLoadUserCenterFollow(boolean toRefresh, Map<String, Object> parames, int type) {
        mSubscription = mMeAddressInterceptorImpl.onLoadUserCenterFollow(toRefresh, parames,this,type);
    }

    @Override
    public void onSuccess(boolean toRefresh, Object data) {
        // The four checks are separate if-blocks, not else-ifs; data of none of these classes
        // reaches no view method.
        if (data instanceof HomePagerBean) {
            HomePagerBean mHomePagerBean = (HomePagerBean) data;
            // Each branch checks the view again because the response arrives after the load call
            // returns, and the view may have detached by then.
            if (isViewAttached()) {
                mView.get().loadHomePagerData(toRefresh, mHomePagerBean);
            }
        }

        if (data instanceof FindDateBean) {
            FindDateBean mHomePagerBean = (FindDateBean) data;
            if (isViewAttached()) {
                mView.get().loadFindData(toRefresh, mHomePagerBean);
            }
        }

        if (data instanceof FindNavigationBean) {
            FindNavigationBean mHomePagerBean = (FindNavigationBean) data;
            if (isViewAttached()) {
                mView.get().loadFindNavigation(toRefresh, mHomePagerBean);
            }
        }

        // Follow and unfollow results both arrive as DataResultBean, so the view gets the same
        // callback for either.
        if ( data instanceof DataResultBean) {
            DataResultBean mHomePagerBean = (DataResultBean) data;
            if (isViewAttached()) {
                mView.get().onLoadUserCenterFollowSuccess(toRefresh, mHomePagerBean);
            }
        }
    }

    @Override
    public void onError(String errorMsg,boolean isRefresh) {
        // The base handler runs even when no view is attached; only the view notification is
        // skipped in that case.
        super.onError(errorMsg,isRefresh);
        if (isViewAttached()) {
            mView.get().showErrorMsg(errorMsg,isRefresh);
        }
    }
}
