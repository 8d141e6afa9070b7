/*
 * Presenter for the search list. onLoadSearch passes the refresh flag and parameters to the
 * injected interceptor, with itself as the callback. onSuccess later forwards a ReportListBean
 * result to the attached view. The Subscription the interceptor returns is kept in the inherited
 * mSubscription field.
 */
package com.pelsaro.cyc.presenter.me.search.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.me.search.model.SearchInterceptorImpl;
import com.pelsaro.cyc.view.me.bean.ReportListBean;
import com.pelsaro.cyc.view.me.view.SearchtListView;

import java.util.Map;

import javax.inject.Inject;

public class SearchPresenterImpl extends BasePresenter<SearchtListView, Object> implements SearchPresenter, RequestCallBack<Object> {

    private SearchInterceptorImpl mScoreInterceptorImpl;

    @Inject
    public SearchPresenterImpl(SearchInterceptorImpl mScoreInterceptorImpl) {
        this.mScoreInterceptorImpl = mScoreInterceptorImpl;
    }

    @Override
    public void onLoadSearch(boolean isRefresh, Map<String, Object> parames) {
        // Each call overwrites mSubscription, so the field holds a reference only to the most
        // recent search request.
        mSubscription = mScoreInterceptorImpl.onLoadSearch(isRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean isRefresh, Object data) {
        // A result that is not a ReportListBean is dropped without reaching the view; a matching
        // result is also dropped if no view is attached when it arrives.
        if (data instanceof ReportListBean) {
            ReportListBean mHomePagerBean = (ReportListBean) data;
            if (isViewAttached()) {
                mView.get().loadSearchListData(isRefresh, mHomePagerBean);
            }
        }

    }
}
