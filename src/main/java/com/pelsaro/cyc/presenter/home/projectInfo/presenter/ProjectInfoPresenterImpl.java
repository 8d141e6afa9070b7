/*
 * Connects the project-info view to ProjectInfoInterceptorImpl. Both load methods start a request
 * with this presenter as the callback, and onSuccess hands each result to the matching
 * ProjectInfoView method by its runtime type. Both loads write the same inherited mSubscription
 * field, so starting one request while another is pending replaces the stored handle. Unlike the
 * main-page presenter, this class implements no presenter interface.
 */
package com.pelsaro.cyc.presenter.home.projectInfo.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.home.projectInfo.model.ProjectInfoInterceptorImpl;
import com.pelsaro.cyc.view.home.bean.ProjectInfoListBean;
import com.pelsaro.cyc.view.home.view.ProjectInfoView;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

import java.util.Map;

import javax.inject.Inject;

public class ProjectInfoPresenterImpl extends BasePresenter<ProjectInfoView, Object> implements RequestCallBack<Object> {

    private ProjectInfoInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public ProjectInfoPresenterImpl(ProjectInfoInterceptorImpl mRegisterInterceptorImpl) {
        this.mRegisterInterceptorImpl = mRegisterInterceptorImpl;
    }

    public void onLoadProjectInfoData(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mRegisterInterceptorImpl.onLoadProjectInfoData(pullToRefresh,parames, this);
    }
    public void onLoadMyUserMsgData(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mRegisterInterceptorImpl.onLoadMyUserMsgData(pullToRefresh,parames, this);
    }

    /**
     * A ProjectInfoListBean goes to loadProjectInfoData and a MeMsgBean goes to
     * loadMyMessageSuccess. Any other type is dropped, as is any result that arrives after the
     * view detaches.
     */
    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        if (data instanceof ProjectInfoListBean) {
            ProjectInfoListBean mDataResultBean = (ProjectInfoListBean) data;
            if (isViewAttached()) {
                mView.get().loadProjectInfoData(pullToRefresh, mDataResultBean);
            }
        }
        if (data instanceof MeMsgBean) {
            MeMsgBean mDataResultBean = (MeMsgBean) data;
            if (isViewAttached()) {
                mView.get().loadMyMessageSuccess(pullToRefresh, mDataResultBean);
            }
        }
    }
}
