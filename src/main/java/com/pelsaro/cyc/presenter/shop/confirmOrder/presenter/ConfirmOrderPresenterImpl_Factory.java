/*
 * Dagger Factory that builds a new ConfirmOrderPresenterImpl on each get call. It takes the
 * interceptor from a Provider and passes it to the constructor. It then runs the members injector
 * over the new object before returning it. The create method only wraps the two dependencies in a
 * new factory.
 */
package com.pelsaro.cyc.presenter.shop.confirmOrder.presenter;

import com.pelsaro.cyc.presenter.shop.confirmOrder.model.ConfirmOrderInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmOrderPresenterImpl_Factory implements Factory<ConfirmOrderPresenterImpl> {
  private final MembersInjector<ConfirmOrderPresenterImpl> confirmOrderPresenterImplMembersInjector;
  private final Provider<ConfirmOrderInterceptorImpl> mConfirmOrderInterceptorImplProvider;

  public ConfirmOrderPresenterImpl_Factory(
      MembersInjector<ConfirmOrderPresenterImpl> confirmOrderPresenterImplMembersInjector,
      Provider<ConfirmOrderInterceptorImpl> mConfirmOrderInterceptorImplProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get.
    assert confirmOrderPresenterImplMembersInjector != null;
    this.confirmOrderPresenterImplMembersInjector = confirmOrderPresenterImplMembersInjector;
    assert mConfirmOrderInterceptorImplProvider != null;
    this.mConfirmOrderInterceptorImplProvider = mConfirmOrderInterceptorImplProvider;
  }

  @Override
  public ConfirmOrderPresenterImpl get() {
    // Construction comes first and member injection second, so injected fields are not yet set
    // while the constructor runs. Each call asks the Provider again, so whether presenters share
    // an interceptor depends on how that Provider is bound.
    return MembersInjectors.injectMembers(
        confirmOrderPresenterImplMembersInjector,
        new ConfirmOrderPresenterImpl(mConfirmOrderInterceptorImplProvider.get()));
  }

  /**
   * Static entry point that performs no caching; every call returns a separate factory instance.
   */
  public static Factory<ConfirmOrderPresenterImpl> create(
      MembersInjector<ConfirmOrderPresenterImpl> confirmOrderPresenterImplMembersInjector,
      Provider<ConfirmOrderInterceptorImpl> mConfirmOrderInterceptorImplProvider) {
    return new ConfirmOrderPresenterImpl_Factory(
        confirmOrderPresenterImplMembersInjector, mConfirmOrderInterceptorImplProvider);
  }
}
