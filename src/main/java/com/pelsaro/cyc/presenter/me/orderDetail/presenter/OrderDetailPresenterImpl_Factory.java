/*
 * Dagger factory that builds OrderDetailPresenterImpl. get() first takes an interceptor from the
 * provider and passes it to the constructor. It then runs the members injector on the new
 * presenter before returning it. Each get() creates a new presenter, and whether the interceptor
 * is shared depends on the provider given to create().
 */
package com.pelsaro.cyc.presenter.me.orderDetail.presenter;

import com.pelsaro.cyc.presenter.me.orderDetail.model.OrderDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenterImpl_Factory implements Factory<OrderDetailPresenterImpl> {
    private final MembersInjector<OrderDetailPresenterImpl> orderDetailPresenterImplMembersInjector;
    private final Provider<OrderDetailInterceptorImpl> mOrderDetailInterceptorImplProvider;

    public OrderDetailPresenterImpl_Factory(MembersInjector<OrderDetailPresenterImpl> orderDetailPresenterImplMembersInjector, Provider<OrderDetailInterceptorImpl> mOrderDetailInterceptorImplProvider) {
        // These asserts reject null dependencies only when the JVM runs with assertions enabled.
        assert orderDetailPresenterImplMembersInjector != null;
        this.orderDetailPresenterImplMembersInjector = orderDetailPresenterImplMembersInjector;
        assert mOrderDetailInterceptorImplProvider != null;
        this.mOrderDetailInterceptorImplProvider = mOrderDetailInterceptorImplProvider;
    }

    @Override
    public OrderDetailPresenterImpl get() {
        // Members injection runs after the constructor, so any injected fields are not yet set
        // while the constructor body executes.
        return MembersInjectors.injectMembers(orderDetailPresenterImplMembersInjector, new OrderDetailPresenterImpl(mOrderDetailInterceptorImplProvider.get()));
    }

    public static Factory<OrderDetailPresenterImpl> create(MembersInjector<OrderDetailPresenterImpl> orderDetailPresenterImplMembersInjector, Provider<OrderDetailInterceptorImpl> mOrderDetailInterceptorImplProvider) {
        return new OrderDetailPresenterImpl_Factory(orderDetailPresenterImplMembersInjector, mOrderDetailInterceptorImplProvider);
    }
}
