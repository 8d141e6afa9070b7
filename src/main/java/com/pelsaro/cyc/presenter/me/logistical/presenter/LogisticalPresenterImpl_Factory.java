/*
 * Dagger factory for LogisticalPresenterImpl. get() obtains an interceptor from the provider,
 * constructs the presenter with it, and applies the members injector to the new instance before
 * returning it. Every call produces a fresh presenter.
 */
package com.pelsaro.cyc.presenter.me.logistical.presenter;

import com.pelsaro.cyc.presenter.me.logistical.model.LogisticalInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogisticalPresenterImpl_Factory implements Factory<LogisticalPresenterImpl> {
  private final MembersInjector<LogisticalPresenterImpl> logisticalPresenterImplMembersInjector;

  private final Provider<LogisticalInterceptorImpl> mLogisticalInterceptorImplProvider;

  public LogisticalPresenterImpl_Factory(
      MembersInjector<LogisticalPresenterImpl> logisticalPresenterImplMembersInjector,
      Provider<LogisticalInterceptorImpl> mLogisticalInterceptorImplProvider) {
    // These checks run only when assertions are enabled at runtime. Without them, null arguments
    // are accepted here and only fail once get() uses them.
    assert logisticalPresenterImplMembersInjector != null;
    this.logisticalPresenterImplMembersInjector = logisticalPresenterImplMembersInjector;
    assert mLogisticalInterceptorImplProvider != null;
    this.mLogisticalInterceptorImplProvider = mLogisticalInterceptorImplProvider;
  }

  @Override
  public LogisticalPresenterImpl get() {
    return MembersInjectors.injectMembers(
        logisticalPresenterImplMembersInjector,
        new LogisticalPresenterImpl(mLogisticalInterceptorImplProvider.get()));
  }

  /**
   * Static helper that returns a new factory on each call. Unlike the interceptor factory, this
   * one holds dependencies, so no single shared instance is kept.
   */
  public static Factory<LogisticalPresenterImpl> create(
      MembersInjector<LogisticalPresenterImpl> logisticalPresenterImplMembersInjector,
      Provider<LogisticalInterceptorImpl> mLogisticalInterceptorImplProvider) {
    return new LogisticalPresenterImpl_Factory(
        logisticalPresenterImplMembersInjector, mLogisticalInterceptorImplProvider);
  }
}
