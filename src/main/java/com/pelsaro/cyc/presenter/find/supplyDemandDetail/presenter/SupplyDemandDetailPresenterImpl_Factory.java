/*
 * Builds SupplyDemandDetailPresenterImpl for Dagger. Each get() takes an interceptor from the
 * provider, constructs the presenter with it and then applies the members injector. Whether
 * interceptors are shared depends on the provider passed to create(), which only stores it.
 */
package com.pelsaro.cyc.presenter.find.supplyDemandDetail.presenter;

import com.pelsaro.cyc.presenter.find.supplyDemandDetail.model.SupplyDemandDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SupplyDemandDetailPresenterImpl_Factory implements Factory<SupplyDemandDetailPresenterImpl> {
  private final MembersInjector<SupplyDemandDetailPresenterImpl> supplyDemandDetailPresenterImplMembersInjector;
  private final Provider<SupplyDemandDetailInterceptorImpl> mSupplyDemandInterceptorImplProvider;

  public SupplyDemandDetailPresenterImpl_Factory(
      MembersInjector<SupplyDemandDetailPresenterImpl> supplyDemandDetailPresenterImplMembersInjector,
      Provider<SupplyDemandDetailInterceptorImpl> mSupplyDemandInterceptorImplProvider) {
    // These null checks are asserts, so they vanish unless assertions are enabled at runtime, and
    // a null provider then fails on the first get().
    assert supplyDemandDetailPresenterImplMembersInjector != null;
    this.supplyDemandDetailPresenterImplMembersInjector = supplyDemandDetailPresenterImplMembersInjector;
    assert mSupplyDemandInterceptorImplProvider != null;
    this.mSupplyDemandInterceptorImplProvider = mSupplyDemandInterceptorImplProvider;
  }

  @Override
  public SupplyDemandDetailPresenterImpl get() {
    // Constructor injection happens first and member injection second, so injected fields are
    // unset while the constructor runs.
    return MembersInjectors.injectMembers(
        supplyDemandDetailPresenterImplMembersInjector,
        new SupplyDemandDetailPresenterImpl(mSupplyDemandInterceptorImplProvider.get()));
  }

  public static Factory<SupplyDemandDetailPresenterImpl> create(
      MembersInjector<SupplyDemandDetailPresenterImpl> supplyDemandDetailPresenterImplMembersInjector,
      Provider<SupplyDemandDetailInterceptorImpl> mSupplyDemandInterceptorImplProvider) {
    return new SupplyDemandDetailPresenterImpl_Factory(
        supplyDemandDetailPresenterImplMembersInjector, mSupplyDemandInterceptorImplProvider);
  }
}
