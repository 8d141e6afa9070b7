/*
 * Dagger factory for MeAddressPresenterImpl. Each get() takes a MeAddressInterceptorImpl from its
 * provider and builds the presenter with it. The members injector then fills in the presenter's
 * remaining injected members before it is returned.
 */
package com.pelsaro.cyc.presenter.me.address.presenter;

import com.pelsaro.cyc.presenter.me.address.model.MeAddressInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeAddressPresenterImpl_Factory
    implements Factory<MeAddressPresenterImpl> {
  private final MembersInjector<MeAddressPresenterImpl> meAddressPresenterImplMembersInjector;

  private final Provider<MeAddressInterceptorImpl> mMeAddressInterceptorImplProvider;

  public MeAddressPresenterImpl_Factory(
      MembersInjector<MeAddressPresenterImpl> meAddressPresenterImplMembersInjector,
      Provider<MeAddressInterceptorImpl> mMeAddressInterceptorImplProvider) {
    // The asserts run only when assertions are enabled. Without them, a null provider first fails
    // with a NullPointerException inside get().
    assert meAddressPresenterImplMembersInjector != null;
    this.meAddressPresenterImplMembersInjector = meAddressPresenterImplMembersInjector;
    assert mMeAddressInterceptorImplProvider != null;
    this.mMeAddressInterceptorImplProvider = mMeAddressInterceptorImplProvider;
  }

  @Override
  public MeAddressPresenterImpl get() {
    return MembersInjectors.injectMembers(
        meAddressPresenterImplMembersInjector,
        new MeAddressPresenterImpl(mMeAddressInterceptorImplProvider.get()));
  }

  /**
   * Unlike the interceptor factories, create() builds a new factory on each call, holding the
   * given injector and provider.
   */
  public static Factory<MeAddressPresenterImpl> create(
      MembersInjector<MeAddressPresenterImpl> meAddressPresenterImplMembersInjector,
      Provider<MeAddressInterceptorImpl> mMeAddressInterceptorImplProvider) {
    return new MeAddressPresenterImpl_Factory(
        meAddressPresenterImplMembersInjector, mMeAddressInterceptorImplProvider);
  }
}
