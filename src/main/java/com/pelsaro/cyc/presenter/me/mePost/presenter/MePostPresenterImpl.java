/*
 * Drives a CircleDetailView from the user's posts. Both calls start a request through the
 * interceptor with this presenter as the callback and store the result in the inherited
 * mSubscription. onSuccess routes each result by its runtime type, sending list results to
 * onLoadCirclePostListSuccess and like results to onLoadPostLikeSuccess, and only while a view is
 * attached.
 */
package com.pelsaro.cyc.presenter.me.mePost.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.mePost.model.MePostInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.CirclePostLikeBean;
import com.pelsaro.cyc.view.find.bean.CirclePostListBean;
import com.pelsaro.cyc.view.find.view.CircleDetailView;

import java.util.Map;

import javax.inject.Inject;

public class MePostPresenterImpl extends BasePresenter<CircleDetailView, Object> implements MePostPresenter, RequestCallBack<Object> {
    private MePostInterceptorImpl mMePostInterceptorImpl;

    @Inject
    public MePostPresenterImpl(MePostInterceptorImpl mMePostInterceptorImpl) {
        this.mMePostInterceptorImpl = mMePostInterceptorImpl;
    }

    @Override
    public void onLoadMePostList(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mMePostInterceptorImpl.onLoadMePostList(pullToRefresh, parames, this);
    }

    @Override
    public void onLoadPostLike(boolean pullToRefresh, Map<String, Object> parames) {
        // This shares mSubscription with the list call, so starting a like replaces the held
        // reference to a list request still in flight, and the reverse is also true.
        mSubscription = mMePostInterceptorImpl.onLoadPostLike(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        if (data instanceof CirclePostListBean) {
            CirclePostListBean mHomePagerBean = (CirclePostListBean) data;
            if (isViewAttached()) {
                mView.get().onLoadCirclePostListSuccess(pullToRefresh, mHomePagerBean);
            }
        }
        // This is not an else branch, so each bean type is checked on its own. Null or any other
        // type reaches neither branch.
        if (data instanceof CirclePostLikeBean) {
            CirclePostLikeBean mHomePagerBean = (CirclePostLikeBean) data;
            if (isViewAttached()) {
                mView.get().onLoadPostLikeSuccess(pullToRefresh, mHomePagerBean);
            }
        }
    }
}
