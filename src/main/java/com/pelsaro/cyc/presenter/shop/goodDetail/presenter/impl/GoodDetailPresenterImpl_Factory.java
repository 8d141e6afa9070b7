/*
 * Dagger Factory that returns a new GoodDetailPresenterImpl on each get call. It draws the
 * interceptor from a Provider for the constructor and then applies the members injector. The
 * create method wraps both dependencies in a new factory without caching.
 */
package com.pelsaro.cyc.presenter.shop.goodDetail.presenter.impl;

import com.pelsaro.cyc.presenter.shop.goodDetail.model.impl.GoodDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodDetailPresenterImpl_Factory implements Factory<GoodDetailPresenterImpl> {
  private final MembersInjector<GoodDetailPresenterImpl> goodDetailPresenterImplMembersInjector;
  private final Provider<GoodDetailInterceptorImpl> mShopMainInteceptorImplProvider;

  public GoodDetailPresenterImpl_Factory(
      MembersInjector<GoodDetailPresenterImpl> goodDetailPresenterImplMembersInjector,
      Provider<GoodDetailInterceptorImpl> mShopMainInteceptorImplProvider) {
    // Active only when the JVM runs with assertions enabled; otherwise null is accepted here and
    // fails later in get.
    assert goodDetailPresenterImplMembersInjector != null;
    this.goodDetailPresenterImplMembersInjector = goodDetailPresenterImplMembersInjector;
    assert mShopMainInteceptorImplProvider != null;
    this.mShopMainInteceptorImplProvider = mShopMainInteceptorImplProvider;
  }

  @Override
  public GoodDetailPresenterImpl get() {
    // The constructor runs before member injection, so fields filled by the members injector are
    // still unset inside the constructor. Whether presenters share an interceptor is decided by
    // the Provider's binding, not here.
    return MembersInjectors.injectMembers(
        goodDetailPresenterImplMembersInjector,
        new GoodDetailPresenterImpl(mShopMainInteceptorImplProvider.get()));
  }

  /**
   * Returns a fresh factory on every call, unlike the interceptor factory, which reuses one static
   * instance.
   */
  public static Factory<GoodDetailPresenterImpl> create(
      MembersInjector<GoodDetailPresenterImpl> goodDetailPresenterImplMembersInjector,
      Provider<GoodDetailInterceptorImpl> mShopMainInteceptorImplProvider) {
    return new GoodDetailPresenterImpl_Factory(
        goodDetailPresenterImplMembersInjector, mShopMainInteceptorImplProvider);
  }
}
