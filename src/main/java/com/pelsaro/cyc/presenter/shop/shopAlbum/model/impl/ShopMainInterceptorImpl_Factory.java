/*
 * Supplies ShopMainInterceptorImpl objects for Dagger: create() returns one shared, stateless
 * factory, and each get() builds a new interceptor through the no-argument constructor.
 */
package com.pelsaro.cyc.presenter.shop.shopAlbum.model.impl;

import dagger.internal.Factory;

public final class ShopMainInterceptorImpl_Factory implements Factory<ShopMainInterceptorImpl> {
    private static final ShopMainInterceptorImpl_Factory INSTANCE = new ShopMainInterceptorImpl_Factory();

    @Override
    public ShopMainInterceptorImpl get() {
        return new ShopMainInterceptorImpl();
    }

    public static Factory<ShopMainInterceptorImpl> create() {
        return INSTANCE;
    }
}
