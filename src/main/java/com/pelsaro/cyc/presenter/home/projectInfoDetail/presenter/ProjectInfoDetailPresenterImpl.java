/*
 * Presenter for the project detail screen: it starts two network loads through the injected
 * interceptor and routes each result to the attached view by the result's runtime type. Each load
 * method passes this presenter as the callback and stores the returned Subscription in the
 * inherited mSubscription field, so a later call replaces the handle of an earlier one. onSuccess
 * sends a ProjectInfoDetailBean to loadProjectInfoDetailData and a MeMsgBean to
 * loadMyMessageSuccess; results of any other type are ignored.
 */
package com.pelsaro.cyc.presenter.home.projectInfoDetail.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.home.projectInfoDetail.model.ProjectInfoDetailInterceptorImpl;
import com.pelsaro.cyc.view.home.bean.ProjectInfoDetailBean;
import com.pelsaro.cyc.view.home.view.ProjectInfoDetailView;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

import java.util.Map;

import javax.inject.Inject;

public class ProjectInfoDetailPresenterImpl extends BasePresenter<ProjectInfoDetailView, Object> implements RequestCallBack<Object> {

    private ProjectInfoDetailInterceptorImpl mRegisterInterceptorImpl;

    @Inject
    public ProjectInfoDetailPresenterImpl(ProjectInfoDetailInterceptorImpl mRegisterInterceptorImpl) {
        this.mRegisterInterceptorImpl = mRegisterInterceptorImpl;
    }

    /**
     * 获取项目详情数据
     */
    public void onLoadProjectInfoDetailData(boolean pullToRefresh, Map<String, Object> parames) {
        // The result comes back through onSuccess below, which picks the view method by the bean's
        // class.
        mSubscription = mRegisterInterceptorImpl.onLoadProjectInfoDetailData(pullToRefresh, parames, this);
    }

    /**
     * 获取我的信息实体类
     */
    public void onLoadMyUserMsgData(boolean pullToRefresh, Map<String, Object> parames) {
        mSubscription = mRegisterInterceptorImpl.onLoadMyUserMsgData(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {

        // The two checks are independent ifs, so a type matching neither falls through silently;
        // each delivery is skipped while isViewAttached() returns false.
        if (data instanceof ProjectInfoDetailBean) {
            ProjectInfoDetailBean mDataResultBean = (ProjectInfoDetailBean) data;
            if (isViewAttached()) {
                mView.get().loadProjectInfoDetailData(pullToRefresh, mDataResultBean);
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
