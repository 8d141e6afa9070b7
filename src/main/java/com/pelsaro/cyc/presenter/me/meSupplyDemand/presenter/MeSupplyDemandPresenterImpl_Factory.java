/*
 * Builds MeSupplyDemandPresenterImpl instances for Dagger. get() asks the provider for an
 * interceptor, passes it to the presenter constructor, and then runs the members injector before
 * returning. No instance is cached, so each get() returns a new presenter.
 */
package com.pelsaro.cyc.presenter.me.meSupplyDemand.presenter;

import com.pelsaro.cyc.presenter.me.meSupplyDemand.model.MeSupplyDemandInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeSupplyDemandPresenterImpl_Factory implements Factory<MeSupplyDemandPresenterImpl> {
  private final MembersInjector<MeSupplyDemandPresenterImpl> meSupplyDemandPresenterImplMembersInjector;
  private final Provider<MeSupplyDemandInterceptorImpl> mMeSupplyDemandInterceptorImplProvider;

  public MeSupplyDemandPresenterImpl_Factory(
      MembersInjector<MeSupplyDemandPresenterImpl> meSupplyDemandPresenterImplMembersInjector,
      Provider<MeSupplyDemandInterceptorImpl> mMeSupplyDemandInterceptorImplProvider) {
    // Both null checks work only with Java assertions enabled. Without them, a null injector or
    // provider is accepted here and fails at the first get().
    assert meSupplyDemandPresenterImplMembersInjector != null;
    this.meSupplyDemandPresenterImplMembersInjector = meSupplyDemandPresenterImplMembersInjector;
    assert mMeSupplyDemandInterceptorImplProvider != null;
    this.mMeSupplyDemandInterceptorImplProvider = mMeSupplyDemandInterceptorImplProvider;
  }

  @Override
  public MeSupplyDemandPresenterImpl get() {
    // The constructor receives its dependency first. The members injector then sets any injected
    // fields and methods on the new object, and injectMembers returns that same object.
    return MembersInjectors.injectMembers(
        meSupplyDemandPresenterImplMembersInjector,
        new MeSupplyDemandPresenterImpl(mMeSupplyDemandInterceptorImplProvider.get()));
  }

  /**
   * Each call builds a new factory around the given dependencies. Nothing is shared between
   * factories created this way.
   */
  public static Factory<MeSupplyDemandPresenterImpl> create(
      MembersInjector<MeSupplyDemandPresenterImpl> meSupplyDemandPresenterImplMembersInjector,
      Provider<MeSupplyDemandInterceptorImpl> mMeSupplyDemandInterceptorImplProvider) {
    return new MeSupplyDemandPresenterImpl_Factory(
        meSupplyDemandPresenterImplMembersInjector, mMeSupplyDemandInterceptorImplProvider);
  }
}
