/*
 * Dagger factory for OrderDetailInterceptorImpl, held as one static instance; each get() returns a
 * new interceptor built with its no-argument constructor.
 */
package com.pelsaro.cyc.presenter.me.orderDetail.model;

import dagger.internal.Factory;

public final class OrderDetailInterceptorImpl_Factory implements Factory<OrderDetailInterceptorImpl> {
    private static final OrderDetailInterceptorImpl_Factory INSTANCE = new OrderDetailInterceptorImpl_Factory();

    @Override
    public OrderDetailInterceptorImpl get() {
        return new OrderDetailInterceptorImpl();
    }

    public static Factory<OrderDetailInterceptorImpl> create() {
        return INSTANCE;
    }
}
