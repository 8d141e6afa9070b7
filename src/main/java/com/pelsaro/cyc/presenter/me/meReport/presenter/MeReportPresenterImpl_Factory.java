/*
 * Creates MeReportPresenterImpl objects for injection. Each get call obtains an interceptor from
 * the provider, constructs a new presenter around it, applies the members injector and returns
 * that presenter.
 */
package com.pelsaro.cyc.presenter.me.meReport.presenter;

import com.pelsaro.cyc.presenter.me.meReport.model.MeReportInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeReportPresenterImpl_Factory implements Factory<MeReportPresenterImpl> {
  private final MembersInjector<MeReportPresenterImpl> meReportPresenterImplMembersInjector;
  private final Provider<MeReportInterceptorImpl> mScoreInterceptorImplProvider;

  public MeReportPresenterImpl_Factory(
      MembersInjector<MeReportPresenterImpl> meReportPresenterImplMembersInjector,
      Provider<MeReportInterceptorImpl> mScoreInterceptorImplProvider) {
    // These assertions guard against null dependencies only when the JVM runs with assertions
    // enabled.
    assert meReportPresenterImplMembersInjector != null;
    this.meReportPresenterImplMembersInjector = meReportPresenterImplMembersInjector;
    assert mScoreInterceptorImplProvider != null;
    this.mScoreInterceptorImplProvider = mScoreInterceptorImplProvider;
  }

  @Override
  public MeReportPresenterImpl get() {
    // Construction comes before member injection, so the interceptor is already set when the
    // injected members are filled.
    return MembersInjectors.injectMembers(
        meReportPresenterImplMembersInjector,
        new MeReportPresenterImpl(mScoreInterceptorImplProvider.get()));
  }

  /**
   * Equivalent to the constructor, offered as a static entry point.
   */
  public static Factory<MeReportPresenterImpl> create(
      MembersInjector<MeReportPresenterImpl> meReportPresenterImplMembersInjector,
      Provider<MeReportInterceptorImpl> mScoreInterceptorImplProvider) {
    return new MeReportPresenterImpl_Factory(meReportPresenterImplMembersInjector, mScoreInterceptorImplProvider);
  }
}
