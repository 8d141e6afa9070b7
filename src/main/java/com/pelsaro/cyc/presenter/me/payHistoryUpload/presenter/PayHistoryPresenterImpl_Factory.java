/*
 * Builds PayHistoryPresenterImpl instances for injection in two steps. get constructs the
 * presenter with an interceptor from the provider, then applies the members injector to that new
 * object so its injected fields are set before it is returned. Each get call creates a new
 * presenter and asks the provider again.
 */
package com.pelsaro.cyc.presenter.me.payHistoryUpload.presenter;

import com.pelsaro.cyc.presenter.me.payHistoryUpload.model.PayHistoryInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayHistoryPresenterImpl_Factory implements Factory<PayHistoryPresenterImpl> {
  private final MembersInjector<PayHistoryPresenterImpl> payHistoryPresenterImplMembersInjector;

  private final Provider<PayHistoryInterceptorImpl> mPayHistoryInterceptorImplProvider;

  public PayHistoryPresenterImpl_Factory(
      MembersInjector<PayHistoryPresenterImpl> payHistoryPresenterImplMembersInjector,
      Provider<PayHistoryInterceptorImpl> mPayHistoryInterceptorImplProvider) {
    // Assertions only run with the JVM flag that enables them; otherwise null arguments pass
    // through and fail later in get.
    assert payHistoryPresenterImplMembersInjector != null;
    this.payHistoryPresenterImplMembersInjector = payHistoryPresenterImplMembersInjector;
    assert mPayHistoryInterceptorImplProvider != null;
    this.mPayHistoryInterceptorImplProvider = mPayHistoryInterceptorImplProvider;
  }

  @Override
  public PayHistoryPresenterImpl get() {  
    // Construction must come first, since member injection fills fields on an already built
    // presenter.
    return MembersInjectors.injectMembers(
        payHistoryPresenterImplMembersInjector,
        new PayHistoryPresenterImpl(mPayHistoryInterceptorImplProvider.get()));
  }

  /**
   * Wraps the injector and provider in a new factory; nothing is built until get is called.
   */
  public static Factory<PayHistoryPresenterImpl> create(
      MembersInjector<PayHistoryPresenterImpl> payHistoryPresenterImplMembersInjector,
      Provider<PayHistoryInterceptorImpl> mPayHistoryInterceptorImplProvider) {
    return new PayHistoryPresenterImpl_Factory(
        payHistoryPresenterImplMembersInjector, mPayHistoryInterceptorImplProvider);
  }
}
