/*
 * Connects the invitation view to its interceptor: the presenter starts the request, passes itself
 * as the callback, and receives the result in onSuccess. It then forwards a DataResultBean to the
 * attached view. The Subscription from each load is stored in the inherited mSubscription field.
 */
package com.pelsaro.cyc.presenter.find.invitation.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.invitation.model.InvitationInterceptorImpl;
import com.pelsaro.cyc.view.find.view.InvitationView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

public class InvitationPresenterImpl extends BasePresenter<InvitationView, Object> implements InvitationPresenter, RequestCallBack<Object> {

    private InvitationInterceptorImpl mNewsListInterceptorImpl;

    @Inject
    public InvitationPresenterImpl(InvitationInterceptorImpl mNewsListInterceptorImpl) {
        this.mNewsListInterceptorImpl = mNewsListInterceptorImpl;
    }

    @Override
    public void onLoadInvitation(boolean pullToRefresh, Map<String, Object> parames) {
        // Each call replaces mSubscription, so only the most recent request stays referenced.
        mSubscription = mNewsListInterceptorImpl.onLoadInvitation(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // Only a DataResultBean reaches the view; any other data type is dropped silently.
        if (data instanceof DataResultBean) {
            DataResultBean mHomePagerBean = (DataResultBean) data;
            // Skipping the call when no view is attached keeps a late response from touching a
            // detached view.
            if (isViewAttached()) {
                mView.get().onLoadInvitationSuccess(pullToRefresh, mHomePagerBean);
            }
        }
    }
}
