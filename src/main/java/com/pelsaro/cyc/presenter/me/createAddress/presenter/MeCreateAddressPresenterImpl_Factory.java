/*
 * Dagger factory for MeCreateAddressPresenterImpl. get asks the provider for an interceptor,
 * builds the presenter with it, then applies the members injector to the new object before
 * returning it. The injector and provider are fixed when the factory is built through create or
 * the constructor, and they are reused for every get.
 */
package com.pelsaro.cyc.presenter.me.createAddress.presenter;

import com.pelsaro.cyc.presenter.me.createAddress.model.MeCreateAddressInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeCreateAddressPresenterImpl_Factory
    implements Factory<MeCreateAddressPresenterImpl> {
  private final MembersInjector<MeCreateAddressPresenterImpl>
      meCreateAddressPresenterImplMembersInjector;
  private final Provider<MeCreateAddressInterceptorImpl> mMeAddressInterceptorImplProvider;

  public MeCreateAddressPresenterImpl_Factory(
      MembersInjector<MeCreateAddressPresenterImpl> meCreateAddressPresenterImplMembersInjector,
      Provider<MeCreateAddressInterceptorImpl> mMeAddressInterceptorImplProvider) {
    // These null checks are Java assert statements, so they are skipped unless assertions are
    // enabled, and a null would then surface only when get runs.
    assert meCreateAddressPresenterImplMembersInjector != null;
    this.meCreateAddressPresenterImplMembersInjector = meCreateAddressPresenterImplMembersInjector;
    assert mMeAddressInterceptorImplProvider != null;
    this.mMeAddressInterceptorImplProvider = mMeAddressInterceptorImplProvider;
  }

  @Override
  public MeCreateAddressPresenterImpl get() {
    // Each call returns a distinct presenter; whether they share an interceptor depends on the
    // provider given to create.
    return MembersInjectors.injectMembers(
        meCreateAddressPresenterImplMembersInjector,
        new MeCreateAddressPresenterImpl(mMeAddressInterceptorImplProvider.get()));
  }

  public static Factory<MeCreateAddressPresenterImpl> create(
      MembersInjector<MeCreateAddressPresenterImpl> meCreateAddressPresenterImplMembersInjector,
      Provider<MeCreateAddressInterceptorImpl> mMeAddressInterceptorImplProvider) {
    return new MeCreateAddressPresenterImpl_Factory(
        meCreateAddressPresenterImplMembersInjector, mMeAddressInterceptorImplProvider);
  }
}
