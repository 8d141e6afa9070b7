/*
 * Dagger factory for CircleFansPresenterImpl: get() builds the presenter with an interceptor taken
 * from the provider, then applies the MembersInjector before returning it, and create() makes a
 * new factory on each call rather than sharing one.
 */
package com.pelsaro.cyc.presenter.find.circleFans.presenter;

import com.pelsaro.cyc.presenter.find.circleFans.model.CircleFansInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleFansPresenterImpl_Factory implements Factory<CircleFansPresenterImpl> {
  private final MembersInjector<CircleFansPresenterImpl> circleFansPresenterImplMembersInjector;
  private final Provider<CircleFansInterceptorImpl> mCircleFansInterceptorImplProvider;

  public CircleFansPresenterImpl_Factory(
      MembersInjector<CircleFansPresenterImpl> circleFansPresenterImplMembersInjector,
      Provider<CircleFansInterceptorImpl> mCircleFansInterceptorImplProvider) {
    // The null checks are asserts, so they only apply with assertions enabled; otherwise a null
    // dependency surfaces when get() is called.
    assert circleFansPresenterImplMembersInjector != null;
    this.circleFansPresenterImplMembersInjector = circleFansPresenterImplMembersInjector;
    assert mCircleFansInterceptorImplProvider != null;
    this.mCircleFansInterceptorImplProvider = mCircleFansInterceptorImplProvider;
  }

  @Override
  public CircleFansPresenterImpl get() {
    // injectMembers fills the presenter's injectable members after construction and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        circleFansPresenterImplMembersInjector,
        new CircleFansPresenterImpl(mCircleFansInterceptorImplProvider.get()));
  }

  public static Factory<CircleFansPresenterImpl> create(
      MembersInjector<CircleFansPresenterImpl> circleFansPresenterImplMembersInjector,
      Provider<CircleFansInterceptorImpl> mCircleFansInterceptorImplProvider) {
    return new CircleFansPresenterImpl_Factory(
        circleFansPresenterImplMembersInjector, mCircleFansInterceptorImplProvider);
  }
}
