/*
 * Dagger factory for WebGoodDetailPresenterImpl: each get() takes an interceptor from the
 * provider, passes it to the constructor, then runs the members injector on the new presenter
 * before returning it. Nothing is cached here, so every get() builds a new presenter.
 */
package com.pelsaro.cyc.presenter.shop.webGoodDetail.presenter.impl;

import com.pelsaro.cyc.presenter.shop.webGoodDetail.model.impl.WebGoodDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebGoodDetailPresenterImpl_Factory implements Factory<WebGoodDetailPresenterImpl> {
  private final MembersInjector<WebGoodDetailPresenterImpl>
      webGoodDetailPresenterImplMembersInjector;

  private final Provider<WebGoodDetailInterceptorImpl> mShopMainInteceptorImplProvider;

  public WebGoodDetailPresenterImpl_Factory(
      MembersInjector<WebGoodDetailPresenterImpl> webGoodDetailPresenterImplMembersInjector,
      Provider<WebGoodDetailInterceptorImpl> mShopMainInteceptorImplProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as is.
    assert webGoodDetailPresenterImplMembersInjector != null;
    this.webGoodDetailPresenterImplMembersInjector = webGoodDetailPresenterImplMembersInjector;
    assert mShopMainInteceptorImplProvider != null;
    this.mShopMainInteceptorImplProvider = mShopMainInteceptorImplProvider;
  }

  @Override
  public WebGoodDetailPresenterImpl get() {
    return MembersInjectors.injectMembers(
        webGoodDetailPresenterImplMembersInjector,
        new WebGoodDetailPresenterImpl(mShopMainInteceptorImplProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same two arguments in the same
   * order.
   */
  public static Factory<WebGoodDetailPresenterImpl> create(
      MembersInjector<WebGoodDetailPresenterImpl> webGoodDetailPresenterImplMembersInjector,
      Provider<WebGoodDetailInterceptorImpl> mShopMainInteceptorImplProvider) {
    return new WebGoodDetailPresenterImpl_Factory(
        webGoodDetailPresenterImplMembersInjector, mShopMainInteceptorImplProvider);
  }
}
