/*
 * Dagger factory that builds ReportOpinionPresenterImpl: get() takes an interceptor from its
 * provider, calls the injected constructor, then runs the members injector on the new instance
 * before returning it.
 */
package com.pelsaro.cyc.presenter.me.opinion.presenter;

import com.pelsaro.cyc.presenter.me.opinion.model.ReportOpinionInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportOpinionPresenterImpl_Factory implements Factory<ReportOpinionPresenterImpl> {
  private final MembersInjector<ReportOpinionPresenterImpl> reportOpinionPresenterImplMembersInjector;
  private final Provider<ReportOpinionInterceptorImpl> mInterceptorImplProvider;

  public ReportOpinionPresenterImpl_Factory(
      MembersInjector<ReportOpinionPresenterImpl> reportOpinionPresenterImplMembersInjector,
      Provider<ReportOpinionInterceptorImpl> mInterceptorImplProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, inside get().
    assert reportOpinionPresenterImplMembersInjector != null;
    this.reportOpinionPresenterImplMembersInjector = reportOpinionPresenterImplMembersInjector;
    assert mInterceptorImplProvider != null;
    this.mInterceptorImplProvider = mInterceptorImplProvider;
  }

  @Override
  public ReportOpinionPresenterImpl get() {
    // injectMembers applies the members injector to the freshly constructed presenter and returns
    // that same instance.
    return MembersInjectors.injectMembers(
        reportOpinionPresenterImplMembersInjector,
        new ReportOpinionPresenterImpl(mInterceptorImplProvider.get()));
  }

  /**
   * Static entry point for the component; each call makes a new factory from the given injector
   * and provider.
   */
  public static Factory<ReportOpinionPresenterImpl> create(
      MembersInjector<ReportOpinionPresenterImpl> reportOpinionPresenterImplMembersInjector,
      Provider<ReportOpinionInterceptorImpl> mInterceptorImplProvider) {
    return new ReportOpinionPresenterImpl_Factory(
        reportOpinionPresenterImplMembersInjector, mInterceptorImplProvider);
  }
}
