/*
 * Dagger factory that builds a new ShopCartPresenterImpl on each get(): it takes an interceptor
 * from the provider for the constructor, then runs the members injector on the new object and
 * returns it, so any injected fields are set before the caller receives the presenter.
 */
package com.pelsaro.cyc.presenter.shop.shopCart.presenter.impl;

import com.pelsaro.cyc.presenter.shop.shopCart.model.impl.ShopCartInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopCartPresenterImpl_Factory implements Factory<ShopCartPresenterImpl> {
	private final MembersInjector<ShopCartPresenterImpl> shopCartPresenterImplMembersInjector;
	private final Provider<ShopCartInterceptorImpl> mShopMainInteceptorImplProvider;

	public ShopCartPresenterImpl_Factory(MembersInjector<ShopCartPresenterImpl> shopCartPresenterImplMembersInjector,
					Provider<ShopCartInterceptorImpl> mShopMainInteceptorImplProvider) {
		// These asserts reject null arguments only when the JVM runs with assertions enabled;
		// otherwise a null is stored and fails later inside get().
		assert shopCartPresenterImplMembersInjector != null;
		this.shopCartPresenterImplMembersInjector = shopCartPresenterImplMembersInjector;
		assert mShopMainInteceptorImplProvider != null;
		this.mShopMainInteceptorImplProvider = mShopMainInteceptorImplProvider;
	}

	@Override public ShopCartPresenterImpl get() {
		return MembersInjectors
						.injectMembers(
								shopCartPresenterImplMembersInjector,
								new ShopCartPresenterImpl(mShopMainInteceptorImplProvider
										.get()));
	}

	public static Factory<ShopCartPresenterImpl> create(
					MembersInjector<ShopCartPresenterImpl> shopCartPresenterImplMembersInjector,
					Provider<ShopCartInterceptorImpl> mShopMainInteceptorImplProvider) {
		return new ShopCartPresenterImpl_Factory(shopCartPresenterImplMembersInjector,
				mShopMainInteceptorImplProvider);
	}
}
