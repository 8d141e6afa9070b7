/*
 * Builds ServicePresenterImpl instances for Dagger. get() pulls a new ServiceInterceptorImpl from
 * its provider and hands it to the presenter's constructor. It then applies the members injector
 * to the finished object and returns it.
 */
package com.pelsaro.cyc.presenter.me.service.presenter;

import com.pelsaro.cyc.presenter.me.service.model.ServiceInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServicePresenterImpl_Factory implements Factory<ServicePresenterImpl> {
  private final MembersInjector<ServicePresenterImpl> servicePresenterImplMembersInjector;

  private final Provider<ServiceInterceptorImpl> mScoreInterceptorImplProvider;

  public ServicePresenterImpl_Factory(
      MembersInjector<ServicePresenterImpl> servicePresenterImplMembersInjector,
      Provider<ServiceInterceptorImpl> mScoreInterceptorImplProvider) {
    // Null checks apply only when JVM assertions are enabled; without them a null dependency
    // surfaces on the first get().
    assert servicePresenterImplMembersInjector != null;
    this.servicePresenterImplMembersInjector = servicePresenterImplMembersInjector;
    assert mScoreInterceptorImplProvider != null;
    this.mScoreInterceptorImplProvider = mScoreInterceptorImplProvider;
  }

  @Override
  public ServicePresenterImpl get() {
    // The constructor runs before member injection, so the presenter's constructor cannot rely on
    // fields that are member-injected.
    return MembersInjectors.injectMembers(
        servicePresenterImplMembersInjector,
        new ServicePresenterImpl(mScoreInterceptorImplProvider.get()));
  }

  /**
   * Returns a new factory on every call; the injector and provider passed in are kept for all
   * later get() calls.
   */
  public static Factory<ServicePresenterImpl> create(
      MembersInjector<ServicePresenterImpl> servicePresenterImplMembersInjector,
      Provider<ServiceInterceptorImpl> mScoreInterceptorImplProvider) {
    return new ServicePresenterImpl_Factory(
        servicePresenterImplMembersInjector, mScoreInterceptorImplProvider);
  }
}
