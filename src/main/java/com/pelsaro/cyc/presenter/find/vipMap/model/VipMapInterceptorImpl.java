/*
 * Sends a VIP map request as a POST through the shared NetworkUtils instance and maps the network
 * callback onto the caller's RequestCallBack. It returns the Subscription of the request so the
 * caller can keep it.
 */
package com.pelsaro.cyc.presenter.find.vipMap.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.VipMapBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class VipMapInterceptorImpl implements VipMapInterceptor<Object> {
    @Inject
    public VipMapInterceptorImpl() {
    }

    @Override
    public Subscription onLoadVipMap(final boolean update, Map<String,Object> parames, final RequestCallBack<Object> callBack) {

        // The caller's map is posted unchanged to "user/getUserMap.json", and a successful reply
        // arrives as a VipMapBean.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("user/getUserMap.json", parames, new ResponseCallBack<VipMapBean>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The caller receives only the Throwable's message, not the exception itself, and
                // the update flag is put back with it so a failed refresh can be told apart from a
                // failed first load.
                callBack.onError(e.getMessage(),update);
            }

            @Override
            public void onSuccess(VipMapBean response) {
                // The typed bean is passed up as a plain Object, and the presenter tells it apart
                // later with instanceof.
                callBack.onSuccess(update,response);
            }

        });
    }
}
