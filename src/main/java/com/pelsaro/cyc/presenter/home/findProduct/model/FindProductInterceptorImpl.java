/*
 * Implements FindProductInterceptor with Object payloads by posting parameters through
 * NetworkUtils: the category call expects a FirstCategoryBean and the search call a
 * ShopGobalSearchBean. Both return the caller's pullToRefresh flag unchanged and reduce errors to
 * their message text, so one callback can serve both requests and tell them apart by the result's
 * runtime type.
 */
package com.pelsaro.cyc.presenter.home.findProduct.model;

import com.pelsaro.cyc.model.protocol.NetworkUtils;
import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.model.protocol.callback.ResponseCallBack;
import com.pelsaro.cyc.utils.Global;
import com.pelsaro.cyc.view.home.bean.FirstCategoryBean;
import com.pelsaro.cyc.view.shop.bean.ShopGobalSearchBean;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

public class FindProductInterceptorImpl implements FindProductInterceptor<Object> {

    @Inject
    public FindProductInterceptorImpl() {
    }

    /**
     * 获取一级展示分类
     * @param parames
     */
    @Override
    public Subscription onLoadFirstCategoryData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Posts to category/firstCategory.json; onStart and onCompleted are left empty, so the
        // callback hears only success or error.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("category/firstCategory.json", parames, new ResponseCallBack<FirstCategoryBean>(){
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callBack.onError(e.getMessage(),pullToRefresh);
            }

            @Override
            public void onSuccess(FirstCategoryBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }
    /**
     * 商品意图搜索
     * @param parames
     */
    @Override
    public Subscription onSearchProductData(final boolean pullToRefresh, Map<String, Object> parames, final RequestCallBack<Object> callBack) {
        // Same pattern against searchproduct/getData.json; the distinct bean type is what lets
        // FindProductPresenterImpl route the result.
        return NetworkUtils.getInstance(Global.getContext()).executePostAll("searchproduct/getData.json", parames, new ResponseCallBack<ShopGobalSearchBean>(){
            @Override
            public void onStart() {
            }
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // getMessage may return null, and that is forwarded as is.
                callBack.onError(e.getMessage(),pullToRefresh);
            }
            @Override
            public void onSuccess(ShopGobalSearchBean response) {
                callBack.onSuccess(pullToRefresh, response);
            }
        });
    }
}
