/*
 * Presenter for the viewing-history screen. It forwards list, delete and delete-all requests to
 * the injected interceptor, with itself as the callback. Each call stores the returned
 * subscription in the inherited mSubscription, so a later call replaces the earlier one. Results
 * come back through onSuccess, which picks the view method by data type and skips the view when
 * none is attached.
 */
package com.pelsaro.cyc.presenter.me.meHistoryActivity.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.meHistoryActivity.model.MeHistoryInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.MeHistoryBean;
import com.pelsaro.cyc.view.me.view.MeHistoryView;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

public class MeHistoryPresenterImpl extends BasePresenter<MeHistoryView, Object> implements RequestCallBack<Object> {

    private MeHistoryInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public MeHistoryPresenterImpl(MeHistoryInterceptorImpl mRegisterInterceptorImpl) {

        this.mRegisterInterceptorImpl = mRegisterInterceptorImpl;

    }


    public void onMeHistoryData(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mRegisterInterceptorImpl.onMeHistoryData(pullToRefresh, parames, this);
    }

    public void onMeHistoryDelete(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mRegisterInterceptorImpl.onMeHistoryDelete(pullToRefresh, parames, this);
    }

    public void onMeHistoryDeleteAll(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mRegisterInterceptorImpl.onMeHistoryDeleteAll(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {

        if (data instanceof MeHistoryBean) {
            MeHistoryBean mDataResultBean = (MeHistoryBean) data;
            // A list result that arrives after the view has detached is dropped without notice.
            if (isViewAttached()) {
                mView.get().onLoadMeHistoryListBeanSuccess(pullToRefresh, mDataResultBean);
            }
        }

        // Single delete and delete-all both answer with a DataResultBean, so both land in
        // onLoadMeHistoryDeleteSuccess. The view gets no sign of which request it was.
        if (data instanceof DataResultBean) {
            DataResultBean mDataResultBean = (DataResultBean) data;
            if (isViewAttached()) {
                mView.get().onLoadMeHistoryDeleteSuccess(pullToRefresh, mDataResultBean);
            }
        }

    }

}
