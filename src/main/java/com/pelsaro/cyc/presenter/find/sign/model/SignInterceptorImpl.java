/*
 * Implements the three sign requests over the shared NetworkUtils client, one POST endpoint each.
 * The list and data calls use executePostAll with a typed ResponseCallBack, so the body arrives as
 * a SignListBean or a SignDataBean. The sign-in call uses executePostString and yields a raw
 * String instead. All three report success and failure to the same RequestCallBack with the
 * caller's pullToRefresh flag. This lets one presenter tell the results apart only by their
 * runtime type.
 */
package com.pelsaro.cyc.presenter.find.sign.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.SignDataBean;
import com.pelsaro.cyc.view.find.bean.SignListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class SignInterceptorImpl implements SignInterceptor<Object> {

    @Inject
    public SignInterceptorImpl() {

    }

    @Override
    public Subscription onLoadSignList(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Posts to user/getUserSginInRank.json and returns the client's Subscription so the caller
        // can cancel; the start and completion events are ignored.
        return NetworkUtils.getInstance(Global.getContext()).
                executePostAll("user/getUserSginInRank.json", parames,
                        new ResponseCallBack<SignListBean>() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failures keep only the exception message, passed as message then
                                // flag, the reverse of the argument order in onSuccess.
                                callBack.onError(e.getMessage(), pullToRefresh);
                            }

                            @Override
                            public void onSuccess(SignListBean response) {
                                callBack.onSuccess(pullToRefresh, response);
                            }
                        });
    }

    @Override
    public Subscription onLoadSignIn(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Posts to user/sginIn.json and passes the response on as an unparsed String; the
        // presenter relies on that type to send it to the view's sign-in method.
        return NetworkUtils.getInstance(Global.getContext()).
                executePostString("user/sginIn.json", parames,
                        new ResponseCallBack<String>() {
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
                            public void onSuccess(String response) {
                                callBack.onSuccess(pullToRefresh, response);
                            }
                        });
    }

    @Override
    public Subscription onLoadSignData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Posts to user/getUserInfoBySginIn.json, and executePostAll parses the reply into a
        // SignDataBean, the type the presenter checks before calling onUserSignData.
        return NetworkUtils.getInstance(Global.getContext()).
                executePostAll("user/getUserInfoBySginIn.json", parames,
                        new ResponseCallBack<SignDataBean>() {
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
                            public void onSuccess(SignDataBean response) {
                                callBack.onSuccess(pullToRefresh, response);
                            }
                        });
    }
}
