/*
 * Dagger factory for ShopCartInterceptorImpl: create() always returns the one shared INSTANCE,
 * while get() builds a new interceptor on every call, since the class takes no dependencies.
 */
package com.pelsaro.cyc.presenter.shop.shopCart.model.impl;

import dagger.internal.Factory;

public final class ShopCartInterceptorImpl_Factory implements Factory<ShopCartInterceptorImpl> {
	@SuppressWarnings("rawtypes")
	private static final ShopCartInterceptorImpl_Factory INSTANCE = new ShopCartInterceptorImpl_Factory();

	@SuppressWarnings("rawtypes")
	@Override public ShopCartInterceptorImpl get() {
		return new ShopCartInterceptorImpl();
	}

	@SuppressWarnings("rawtypes")
	public static Factory<ShopCartInterceptorImpl> create() {
		return INSTANCE;
	}
}
