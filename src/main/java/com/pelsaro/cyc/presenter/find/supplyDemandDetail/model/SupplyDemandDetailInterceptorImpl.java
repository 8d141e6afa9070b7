/*
 * Sends each of three detail requests as a POST through the shared NetworkUtils instance to its
 * own fixed path, passing the caller's params unchanged. Each response parses into a different
 * bean type, and all of them go to the same RequestCallBack as Object, so the caller tells them
 * apart by type. Errors forward only the throwable's message, and every request echoes its
 * isRefresh flag back.
 */
package com.pelsaro.cyc.presenter.find.supplyDemandDetail.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.SupplyDemandDetailBean;
import com.pelsaro.cyc.view.find.bean.SupplyDemandPhoneBean;
import com.pelsaro.cyc.view.find.bean.UserInfoBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class SupplyDemandDetailInterceptorImpl implements SupplyDemandDetailInterceptor<Object> {

    @Inject
    public SupplyDemandDetailInterceptorImpl() {
    }

    @Override
    public Subscription onLoadSupplyDemandDetail(final boolean isRefresh, Map<String, Object> params, final RequestCallBack<Object> callBack) {
        // The detail endpoint parses into SupplyDemandDetailBean. The returned Subscription goes
        // to the caller, and onStart and onCompleted are empty.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("supply/detail.json", params, new ResponseCallBack<SupplyDemandDetailBean>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // e.getMessage() is null for exceptions created without a message, and the
                // callback then receives that null.
                callBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(SupplyDemandDetailBean response) {
                callBack.onSuccess(isRefresh, response);
            }
        });
    }

    @Override
    public Subscription onLoadSupplyDemandCall(final boolean isRefresh, Map<String, Object> params, final RequestCallBack<Object> callBack) {
        // Follows the same pattern for the InterestPeopleDetail path, whose response parses into
        // SupplyDemandPhoneBean.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("supply/InterestPeopleDetail.json", params, new ResponseCallBack<SupplyDemandPhoneBean>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(SupplyDemandPhoneBean response) {
                callBack.onSuccess(isRefresh, response);
            }
        });
    }

    @Override
    public Subscription onLoadSupplyDemandUser(final boolean isRefresh, Map<String, Object> params, final RequestCallBack<Object> callBack) {
        // Uses a base path rather than a supply path and parses into UserInfoBean, which the
        // presenter routes to onLoadSupplyUserMsgSuccess.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("base/getUserInfo.json", params, new ResponseCallBack<UserInfoBean>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(), isRefresh);
            }

            @Override
            public void onSuccess(UserInfoBean response) {
                callBack.onSuccess(isRefresh, response);
            }
        });
    }
}
