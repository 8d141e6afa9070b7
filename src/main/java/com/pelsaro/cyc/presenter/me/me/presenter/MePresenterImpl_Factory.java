/*
 * Dagger Factory that builds a MePresenterImpl in two steps: it constructs the presenter with a
 * MeInterceptorImpl taken from the provider, then runs the members injector on it. The provider is
 * queried on every get(), so each presenter receives whatever instance the provider yields. When
 * the provider is MeInterceptorImpl_Factory, that is a fresh interceptor each time.
 */
package com.pelsaro.cyc.presenter.me.me.presenter;

import com.pelsaro.cyc.presenter.me.me.model.MeInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MePresenterImpl_Factory implements Factory<MePresenterImpl> {
  private final MembersInjector<MePresenterImpl> mePresenterImplMembersInjector;
  private final Provider<MeInterceptorImpl> mMeAddressInterceptorImplProvider;

  public MePresenterImpl_Factory(
      MembersInjector<MePresenterImpl> mePresenterImplMembersInjector,
      Provider<MeInterceptorImpl> mMeAddressInterceptorImplProvider) {
    // The asserts check for null only when Java assertions are enabled; otherwise a null is stored
    // and fails later inside get().
    assert mePresenterImplMembersInjector != null;
    this.mePresenterImplMembersInjector = mePresenterImplMembersInjector;
    assert mMeAddressInterceptorImplProvider != null;
    this.mMeAddressInterceptorImplProvider = mMeAddressInterceptorImplProvider;
  }

  @Override
  public MePresenterImpl get() {
    // The constructor runs first so that the interceptor is set, then injectMembers fills any
    // injected fields and returns the same presenter.
    return MembersInjectors.injectMembers(
        mePresenterImplMembersInjector,
        new MePresenterImpl(mMeAddressInterceptorImplProvider.get()));
  }

  /**
   * Each call to create() makes a new factory, unlike the interceptor factories, which share one
   * static instance.
   */
  public static Factory<MePresenterImpl> create(
      MembersInjector<MePresenterImpl> mePresenterImplMembersInjector,
      Provider<MeInterceptorImpl> mMeAddressInterceptorImplProvider) {
    return new MePresenterImpl_Factory(
        mePresenterImplMembersInjector, mMeAddressInterceptorImplProvider);
  }
}
