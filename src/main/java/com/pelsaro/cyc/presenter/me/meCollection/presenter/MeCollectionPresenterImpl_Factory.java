/*
 * Dagger factory that builds MeCollectionPresenterImpl from a provider of its interceptor and then
 * runs the members injector on the new instance.
 */
package com.pelsaro.cyc.presenter.me.meCollection.presenter;

import com.pelsaro.cyc.presenter.me.meCollection.model.MeCollectionInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeCollectionPresenterImpl_Factory implements Factory<MeCollectionPresenterImpl> {
  private final MembersInjector<MeCollectionPresenterImpl>
      meCollectionPresenterImplMembersInjector;

  private final Provider<MeCollectionInterceptorImpl> mRegisterInterceptorImplProvider;

  public MeCollectionPresenterImpl_Factory(
      MembersInjector<MeCollectionPresenterImpl> meCollectionPresenterImplMembersInjector,
      Provider<MeCollectionInterceptorImpl> mRegisterInterceptorImplProvider) {
    // These null checks run only when Java assertions are enabled.
    assert meCollectionPresenterImplMembersInjector != null;
    this.meCollectionPresenterImplMembersInjector = meCollectionPresenterImplMembersInjector;
    assert mRegisterInterceptorImplProvider != null;
    this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
  }

  @Override
  public MeCollectionPresenterImpl get() {
    // The constructor runs first with an interceptor taken from the provider, and member injection
    // then fills in the finished object, so each get() yields a new presenter.
    return MembersInjectors.injectMembers(
        meCollectionPresenterImplMembersInjector,
        new MeCollectionPresenterImpl(mRegisterInterceptorImplProvider.get()));
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<MeCollectionPresenterImpl> create(
      MembersInjector<MeCollectionPresenterImpl> meCollectionPresenterImplMembersInjector,
      Provider<MeCollectionInterceptorImpl> mRegisterInterceptorImplProvider) {
    return new MeCollectionPresenterImpl_Factory(
        meCollectionPresenterImplMembersInjector, mRegisterInterceptorImplProvider);
  }
}
