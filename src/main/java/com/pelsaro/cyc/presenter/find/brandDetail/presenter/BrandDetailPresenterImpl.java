/*
 * Presenter that asks BrandDetailInterceptorImpl for a brand's goods and acts as its own
 * RequestCallBack. It forwards a successful BrandGoodsBean to the attached BrandGoodsView. Each
 * load stores its Subscription in the inherited mSubscription field.
 */
package com.pelsaro.cyc.presenter.find.brandDetail.presenter;

import com.pelsaro.cyc.model.protocol.callback.RequestCallBack;
import com.pelsaro.cyc.presenter.base.BasePresenter;
import com.pelsaro.cyc.presenter.find.brandDetail.model.BrandDetailInterceptorImpl;
import com.pelsaro.cyc.view.find.bean.BrandGoodsBean;
import com.pelsaro.cyc.view.find.view.BrandGoodsView;

import java.util.Map;

import javax.inject.Inject;

public class BrandDetailPresenterImpl extends BasePresenter<BrandGoodsView, Object> implements BrandDetailPresenter, RequestCallBack<Object> {

    private BrandDetailInterceptorImpl mInterceptorImpl;

    @Inject
    public BrandDetailPresenterImpl(BrandDetailInterceptorImpl interceptor) {
        mInterceptorImpl = interceptor;
    }

    @Override
    public void onLoadBrandGoods(boolean pullToRefresh, Map<String, Object> parames) {
        // Passing this makes the interceptor call back into onSuccess below; a new load replaces
        // the stored Subscription reference.
        mSubscription = mInterceptorImpl.onLoadBrandGoods(pullToRefresh, parames, this);
    }

    @Override
    public void onSuccess(boolean pullToRefresh, Object data) {
        // data is typed Object, so this check ignores any result that is not the goods bean.
        if (data instanceof BrandGoodsBean) {
            BrandGoodsBean mHomePagerBean = (BrandGoodsBean) data;
            // Results that arrive while no view is attached are dropped without notice.
            if (isViewAttached()) {
                mView.get().loadBrandGoods(pullToRefresh, mHomePagerBean);
            }
        }
    }

}
