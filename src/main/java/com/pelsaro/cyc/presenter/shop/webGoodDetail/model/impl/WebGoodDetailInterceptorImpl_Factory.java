/*
 * Dagger factory for WebGoodDetailInterceptorImpl: create() hands out one shared INSTANCE, while
 * each get() constructs a new interceptor, which has no dependencies to supply.
 */
package com.pelsaro.cyc.presenter.shop.webGoodDetail.model.impl;

import dagger.internal.Factory;

public final class WebGoodDetailInterceptorImpl_Factory implements Factory<WebGoodDetailInterceptorImpl> {
	@SuppressWarnings("rawtypes")
	private static final WebGoodDetailInterceptorImpl_Factory INSTANCE = new WebGoodDetailInterceptorImpl_Factory();

	@SuppressWarnings("rawtypes")
	@Override public WebGoodDetailInterceptorImpl get() {
		return new WebGoodDetailInterceptorImpl();
	}

	@SuppressWarnings("rawtypes")
	public static Factory<WebGoodDetailInterceptorImpl> create() {
		return INSTANCE;
	}
}
