/*
 * Dagger factory for CouponInterceptorImpl: create() returns one shared factory instance, while
 * get() builds a new interceptor each time because the interceptor needs no dependencies.
 */
package com.pelsaro.cyc.presenter.me.coupon.model.impl;

import dagger.internal.Factory;

public final class CouponInterceptorImpl_Factory implements Factory<CouponInterceptorImpl> {
    private static final CouponInterceptorImpl_Factory INSTANCE = new CouponInterceptorImpl_Factory();

    @Override
    public CouponInterceptorImpl get() {
        return new CouponInterceptorImpl();
    }

    public static Factory<CouponInterceptorImpl> create() {
        return INSTANCE;
    }
}
