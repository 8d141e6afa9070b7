/*
 * Builds ExcellentPresenterImpl objects for injection. The constructor receives an interceptor
 * from the provider, and then the members injector fills the presenter's injected fields before
 * the presenter is returned. The static create method only wraps the constructor, so each call
 * gives a new factory holding the two given dependencies.
 */
package com.pelsaro.cyc.presenter.me.excellentLogistical.presenter;

import com.pelsaro.cyc.presenter.me.excellentLogistical.model.ExcellentInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ExcellentPresenterImpl_Factory implements Factory<ExcellentPresenterImpl> {
  private final MembersInjector<ExcellentPresenterImpl> excellentPresenterImplMembersInjector;
  private final Provider<ExcellentInterceptorImpl> mLogisticalInterceptorImplProvider;

  public ExcellentPresenterImpl_Factory(
      MembersInjector<ExcellentPresenterImpl> excellentPresenterImplMembersInjector,
      Provider<ExcellentInterceptorImpl> mLogisticalInterceptorImplProvider) {
    // These asserts reject null arguments only when Java assertions are enabled; otherwise a null
    // is stored and fails later, inside get.
    assert excellentPresenterImplMembersInjector != null;
    this.excellentPresenterImplMembersInjector = excellentPresenterImplMembersInjector;
    assert mLogisticalInterceptorImplProvider != null;
    this.mLogisticalInterceptorImplProvider = mLogisticalInterceptorImplProvider;
  }

  @Override
  public ExcellentPresenterImpl get() {
    // Each get asks the provider for an interceptor, so whether presenters share one interceptor
    // depends on how that provider is bound.
    return MembersInjectors.injectMembers(
        excellentPresenterImplMembersInjector,
        new ExcellentPresenterImpl(mLogisticalInterceptorImplProvider.get()));
  }

  public static Factory<ExcellentPresenterImpl> create(
      MembersInjector<ExcellentPresenterImpl> excellentPresenterImplMembersInjector,
      Provider<ExcellentInterceptorImpl> mLogisticalInterceptorImplProvider) {
    return new ExcellentPresenterImpl_Factory(
        excellentPresenterImplMembersInjector, mLogisticalInterceptorImplProvider);
  }
}
