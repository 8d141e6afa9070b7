/*
 * Sends POST requests to the project-info detail endpoint and to the user message endpoint through
 * the NetworkUtils singleton. Each outcome is forwarded to a RequestCallBack together with the
 * caller's pullToRefresh flag. Both methods return the request's Subscription. onStart and
 * onCompleted do nothing, so the caller sees only success and error.
 */
package com.pelsaro.cyc.presenter.home.projectInfoDetail.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.home.bean.ProjectInfoDetailBean;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ProjectInfoDetailInterceptorImpl {

    @Inject
    public ProjectInfoDetailInterceptorImpl() {

    }

    /**
     * The detail response is parsed as a ProjectInfoDetailBean. A receiving presenter has to test
     * for that type to pick it out of the untyped onSuccess.
     */
    public Subscription onLoadProjectInfoDetailData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("projectInfo/detail.json", parames, new ResponseCallBack<ProjectInfoDetailBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only e.getMessage() is passed on, so the exception type is lost. A null message
                // is forwarded as null.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(ProjectInfoDetailBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }
    /**
     * Calls the same endpoint with the same MeMsgBean type and the same forwarding as the message
     * request in ProjectInfoInterceptorImpl.
     */
    public Subscription onLoadMyUserMsgData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/getMyMessage.json", parames, new ResponseCallBack<MeMsgBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(MeMsgBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

}
