/*
 * Sends the product university list request as a POST through the shared NetworkUtils instance and
 * passes its outcome to the caller's RequestCallBack. Each result carries the same refresh flag
 * the caller passed in. The response arrives typed as ProductUniversityListBean but is forwarded
 * as Object, so the receiver has to type-check it.
 */
package com.pelsaro.cyc.presenter.find.productUniversityList.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.find.bean.ProductUniversityListBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class ProductUniversityListInterceptorImpl implements ProductUniversityListInterceptor<Object> {

    @Inject
    public ProductUniversityListInterceptorImpl() {
    }

    @Override
    public Subscription onLoadProductUniversityList(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // The parameters map is posted as given to the relative path. The returned Subscription is
        // what the caller keeps in order to unsubscribe from the request.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("collegeproduct/findPage.json", parames,
                new ResponseCallBack<ProductUniversityListBean>() {

                    // Start and completion events are ignored, so the callback only ever sees
                    // error or success.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the message text is forwarded, together with the refresh flag; the
                        // Throwable itself goes no further.
                        callBack.onError(e.getMessage(), pullToRefresh);
                    }

                    @Override
                    public void onSuccess(ProductUniversityListBean response) {
                        callBack.onSuccess(pullToRefresh, response);
                    }
                });
    }
}
