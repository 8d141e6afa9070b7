/*
 * Builds ShopSearchPresenterImpl instances for Dagger. get() takes a ShopSearchInterceptorImpl
 * from its provider, builds the presenter with it, then applies the members injector to the new
 * object before returning it. create() pairs the members injector and the interceptor provider in
 * a new factory, so each created factory holds its own pair.
 */
package com.pelsaro.cyc.presenter.shop.ShopSearch.presenter.impl;

import com.pelsaro.cyc.presenter.shop.ShopSearch.model.impl.ShopSearchInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ShopSearchPresenterImpl_Factory
    implements Factory<ShopSearchPresenterImpl> {
  private final MembersInjector<ShopSearchPresenterImpl>
      shopSearchPresenterImplMembersInjector;

  private final Provider<ShopSearchInterceptorImpl> mShopMainInteceptorImplProvider;

  public ShopSearchPresenterImpl_Factory(
      MembersInjector<ShopSearchPresenterImpl> shopSearchPresenterImplMembersInjector,
      Provider<ShopSearchInterceptorImpl> mShopMainInteceptorImplProvider) {
    // The non-null checks take effect only when assertions are enabled; otherwise null arguments
    // are kept as passed.
    assert shopSearchPresenterImplMembersInjector != null;
    this.shopSearchPresenterImplMembersInjector = shopSearchPresenterImplMembersInjector;
    assert mShopMainInteceptorImplProvider != null;
    this.mShopMainInteceptorImplProvider = mShopMainInteceptorImplProvider;
  }

  @Override
  public ShopSearchPresenterImpl get() {
    // The provider is asked again on every call, so whether presenters share an interceptor
    // depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        shopSearchPresenterImplMembersInjector,
        new ShopSearchPresenterImpl(mShopMainInteceptorImplProvider.get()));
  }

  public static Factory<ShopSearchPresenterImpl> create(
      MembersInjector<ShopSearchPresenterImpl> shopSearchPresenterImplMembersInjector,
      Provider<ShopSearchInterceptorImpl> mShopMainInteceptorImplProvider) {
    return new ShopSearchPresenterImpl_Factory(
        shopSearchPresenterImplMembersInjector, mShopMainInteceptorImplProvider);
  }
}
