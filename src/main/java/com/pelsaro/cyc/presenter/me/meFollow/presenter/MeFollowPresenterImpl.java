/*
 * Passes the follow-screen requests to the injected interceptor and routes each result back to the
 * attached view. Every load method gives this presenter as the callback. Each one stores the
 * returned subscription in the inherited mSubscription field, so a later call replaces the earlier
 * one. When a response arrives, onSuccess picks the view method by the runtime type of the data.
 * If no view is attached, it does nothing with the result.
 */
package com.pelsaro.cyc.presenter.me.meFollow.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.meFollow.model.MeFollowInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.MeFollowCircleBean;
import com.pelsaro.cyc.view.me.bean.MeFollowSupplyBean;
import com.pelsaro.cyc.view.me.bean.MeFollowUserBean;
import com.pelsaro.cyc.view.me.view.MeFollowView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

public class MeFollowPresenterImpl extends BasePresenter<MeFollowView, Object> implements MeFollowPresenter, RequestCallBack<Object> {

    private MeFollowInterceptorImpl mMeMemberInterceptorImpl;

    @Inject
    public MeFollowPresenterImpl(MeFollowInterceptorImpl mMeMemberInterceptorImpl) {

        this.mMeMemberInterceptorImpl = mMeMemberInterceptorImpl;

    }


    @Override
    public void onLoadMeFollowUser(boolean pullToRefresh, Map<String, Object> parames) {
        // The interceptor hands the refresh flag back unchanged in onSuccess, so the view can tell
        // whether a result answers a pull-to-refresh.
        mSubscription = mMeMemberInterceptorImpl.onLoadMeFollowUser(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadMeFollowCircle(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mMeMemberInterceptorImpl.onLoadMeFollowCircle(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadMeFollowSupply(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mMeMemberInterceptorImpl.onLoadMeFollowSupply(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadMeFollowUserOut(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mMeMemberInterceptorImpl.onLoadMeFollowUserOut(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadMeFollowUserJoin(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mMeMemberInterceptorImpl.onLoadMeFollowUserJoin(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {

        // The four type checks are separate ifs, not else-ifs. Data that matches none of these
        // types reaches no view method.
        if (data instanceof MeFollowUserBean) {
            MeFollowUserBean mDataResultBean = (MeFollowUserBean) data;
            if (isViewAttached()) {
                mView.get().onLoadMeFollowUserSuccess(pullToRefresh, mDataResultBean);
            }
        }

        if (data instanceof MeFollowCircleBean) {
            MeFollowCircleBean mDataResultBean = (MeFollowCircleBean) data;
            if (isViewAttached()) {
                mView.get().onLoadMeFollowCircleSuccess(pullToRefresh, mDataResultBean);
            }
        }

        if (data instanceof MeFollowSupplyBean) {
            MeFollowSupplyBean mDataResultBean = (MeFollowSupplyBean) data;
            if (isViewAttached()) {
                mView.get().onLoadMeFollowSupplySuccess(pullToRefresh, mDataResultBean);
            }
        }

        // Every DataResultBean goes to onLoadMeFollowOutSuccess, whichever load produced it, so
        // the view gets no sign of which request it answers.
        if (data instanceof DataResultBean) {
            DataResultBean mDataResultBean = (DataResultBean) data;
            if (isViewAttached()) {
                mView.get().onLoadMeFollowOutSuccess(pullToRefresh, mDataResultBean);
            }
        }
    }
}
