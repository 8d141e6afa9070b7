/*
 * Sends the saved-collection list and delete requests as POSTs through the shared NetworkUtils
 * instance and forwards each outcome to the given RequestCallBack. Both methods capture
 * pullToRefresh and hand it back untouched with the result or error, so the receiver knows which
 * kind of load finished. The returned Subscription is handed to the caller to keep.
 */
package com.pelsaro.cyc.presenter.me.meCollection.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.me.bean.MeCollectionListBean;
import com.pelsaro.cyc.view.shop.bean.DataResultBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class MeCollectionInterceptorImpl {

    @Inject
    public MeCollectionInterceptorImpl() {
    }



    /**
     * Fetches the collection list. On success the callback receives a MeCollectionListBean, so a
     * receiver that shares one callback between both methods can tell this reply apart by its
     * type.
     */
    public Subscription onMeCollectionData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("goodsCollection/getCollectionList.json", parames, new ResponseCallBack<MeCollectionListBean>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the exception's message is passed on, so the caller sees text and not the
                // Throwable.
                callBack.onError(e.getMessage(), pullToRefresh);
            }

            @Override
            public void onSuccess(MeCollectionListBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }

    /**
     * Deletes the collection entries described by parames. Success delivers a DataResultBean
     * instead of the list type.
     */
    public Subscription onMeCollectionDelete(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("goodsCollection/delete.json", parames, new ResponseCallBack<DataResultBean>() {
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
            public void onSuccess(DataResultBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }
}
