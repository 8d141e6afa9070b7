/*
 * Supplies ShopAlbumPageInterceptorImpl objects for Dagger: create() returns one shared, stateless
 * factory, and each get() constructs a new interceptor.
 */
package com.pelsaro.cyc.presenter.shop.shopAlbumPage.model.impl;

import dagger.internal.Factory;

public final class ShopAlbumPageInterceptorImpl_Factory implements Factory<ShopAlbumPageInterceptorImpl> {
    private static final ShopAlbumPageInterceptorImpl_Factory INSTANCE = new ShopAlbumPageInterceptorImpl_Factory();

    @Override
    public ShopAlbumPageInterceptorImpl get() {
        return new ShopAlbumPageInterceptorImpl();
    }

    public static Factory<ShopAlbumPageInterceptorImpl> create() {
        return INSTANCE;
    }
}
