/*
 * Issues POST requests for project-info data and for the user's message data through the
 * NetworkUtils singleton. Each typed ResponseCallBack is adapted into the caller's untyped
 * RequestCallBack. Both methods return the request's Subscription, and both pass the pullToRefresh
 * flag back unchanged so the receiver can tell a refresh from a normal load. onStart and
 * onCompleted are empty, so only success and error reach the caller.
 */
package com.pelsaro.cyc.presenter.home.projectInfo.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.home.bean.ProjectInfoListBean;
import com.pelsaro.cyc.view.me.bean.MeMsgBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 项目资讯
 */
public class ProjectInfoInterceptorImpl {

    @Inject
    public ProjectInfoInterceptorImpl() {

    }

    /**
     * The response of this endpoint is parsed as a ProjectInfoListBean, which is what the
     * presenter's instanceof check looks for.
     */
    public Subscription onLoadProjectInfoData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("projectInfo/getData.json", parames, new ResponseCallBack<ProjectInfoListBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the exception message is forwarded, not the Throwable. If the message is
                // null, null is passed on.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(ProjectInfoListBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }
    /**
     * Follows the same pattern against the user message endpoint, with the response typed as
     * MeMsgBean.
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
