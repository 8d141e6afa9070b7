/*
 * Connects the circle list view to its network layer. Each request method passes its arguments to
 * CircleListInterceptorImpl, with this presenter as the RequestCallBack. onSuccess then sends each
 * result to the matching view method. The view reference and the current Subscription come from
 * BasePresenter, and results are dropped while no view is attached.
 */
package com.pelsaro.cyc.presenter.find.circleList.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.circleList.model.CircleListInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.CircleCategoryBean;
import com.pelsaro.cyc.view.find.bean.CircleListBean;
import com.pelsaro.cyc.view.find.view.CircleListView;

import java.util.Map;

import javax.inject.Inject;

public class CircleListPresenterImpl extends BasePresenter<CircleListView, Object> implements CircleListPresenter, RequestCallBack<Object> {

    /**
     * Set once through the constructor; all three requests go through this single instance.
     */
    private CircleListInterceptorImpl mCircleListInterceptorImpl;

    @Inject
    public CircleListPresenterImpl(CircleListInterceptorImpl mCircleListInterceptorImpl) {
        this.mCircleListInterceptorImpl = mCircleListInterceptorImpl;
    }


    @Override
    public void onLoadCircleList(boolean pullToRefresh, Map<String, Object> parames, int type) {
        // Every request method stores its Subscription in the same shared field, so only the
        // newest request's Subscription is kept.
        mSubscription = mCircleListInterceptorImpl.onLoadCircleList(pullToRefresh, parames, this, type);
    }

    @Override
    public void onLoadCircleCategory(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mCircleListInterceptorImpl.onLoadCircleCategory(pullToRefresh,parames,this);
    }

    @Override
    public void onJoinCircle(boolean pullToRefresh, Map<String, Object> parames, int type) {
        mSubscription = mCircleListInterceptorImpl.onJoinCircle(pullToRefresh, parames, this, type);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Results are routed by runtime type, not by the request that produced them. A
        // CircleListBean goes to the list callback, a CircleCategoryBean to the category callback,
        // and any String to the join callback. A null or any other type matches no branch and is
        // ignored.
        if (data instanceof CircleListBean) {
            CircleListBean mHomePagerBean = (CircleListBean) data;
            // Checked for each result because the view may have been detached by the time the
            // response arrives.
            if (isViewAttached()) {
                mView.get().onLoadCircleListSuccess(pullToRefresh, mHomePagerBean);
            }
        }

        if (data instanceof CircleCategoryBean){
            CircleCategoryBean mHomePagerBean = (CircleCategoryBean) data;
            if (isViewAttached()) {
                mView.get().onLoadCircleCategorySuccess(pullToRefresh, mHomePagerBean);
            }
        }

        if (data instanceof String){
            String mHomePagerBean = (String) data;
            if (isViewAttached()) {
                mView.get().onLoadCircleJoinSuccess(pullToRefresh, mHomePagerBean);
            }
        }
    }
}
