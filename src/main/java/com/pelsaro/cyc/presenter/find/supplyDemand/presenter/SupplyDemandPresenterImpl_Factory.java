/*
 * Builds SupplyDemandPresenterImpl for Dagger. get() asks the interceptor provider for an
 * instance, calls the constructor with it, then runs the members injector on the new presenter and
 * returns it. create() only wraps both collaborators in a new factory.
 */
package com.pelsaro.cyc.presenter.find.supplyDemand.presenter;

import com.pelsaro.cyc.presenter.find.supplyDemand.model.SupplyDemandInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SupplyDemandPresenterImpl_Factory implements Factory<SupplyDemandPresenterImpl> {
  private final MembersInjector<SupplyDemandPresenterImpl> supplyDemandPresenterImplMembersInjector;
  private final Provider<SupplyDemandInterceptorImpl> mSupplyDemandInterceptorImplProvider;

  public SupplyDemandPresenterImpl_Factory(
      MembersInjector<SupplyDemandPresenterImpl> supplyDemandPresenterImplMembersInjector,
      Provider<SupplyDemandInterceptorImpl> mSupplyDemandInterceptorImplProvider) {
    // These null checks are asserts, so they only run when JVM assertions are enabled; otherwise a
    // null argument is stored and fails later in get().
    assert supplyDemandPresenterImplMembersInjector != null;
    this.supplyDemandPresenterImplMembersInjector = supplyDemandPresenterImplMembersInjector;
    assert mSupplyDemandInterceptorImplProvider != null;
    this.mSupplyDemandInterceptorImplProvider = mSupplyDemandInterceptorImplProvider;
  }

  @Override
  public SupplyDemandPresenterImpl get() {
    // Members are injected after construction, so fields set by the injector are not yet available
    // inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        supplyDemandPresenterImplMembersInjector,
        new SupplyDemandPresenterImpl(mSupplyDemandInterceptorImplProvider.get()));
  }

  public static Factory<SupplyDemandPresenterImpl> create(
      MembersInjector<SupplyDemandPresenterImpl> supplyDemandPresenterImplMembersInjector,
      Provider<SupplyDemandInterceptorImpl> mSupplyDemandInterceptorImplProvider) {
    return new SupplyDemandPresenterImpl_Factory(
        supplyDemandPresenterImplMembersInjector, mSupplyDemandInterceptorImplProvider);
  }
}
