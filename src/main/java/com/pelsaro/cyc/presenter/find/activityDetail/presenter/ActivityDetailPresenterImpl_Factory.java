/*
 * Builds ActivityDetailPresenterImpl for Dagger in two steps. It constructs the presenter with an
 * interceptor taken from the injected provider, then runs the members injector over the new object
 * so field and method injection is applied after construction. Both dependencies are required; the
 * asserts in the constructor check them only when Java assertions are enabled, and otherwise a
 * null is stored unchecked.
 */
package com.pelsaro.cyc.presenter.find.activityDetail.presenter;

import com.pelsaro.cyc.presenter.find.activityDetail.model.ActivityDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityDetailPresenterImpl_Factory implements Factory<ActivityDetailPresenterImpl> {
  private final MembersInjector<ActivityDetailPresenterImpl> activityDetailPresenterImplMembersInjector;
  private final Provider<ActivityDetailInterceptorImpl> mActivityDetailInterceptorImplProvider;

  public ActivityDetailPresenterImpl_Factory(
      MembersInjector<ActivityDetailPresenterImpl> activityDetailPresenterImplMembersInjector,
      Provider<ActivityDetailInterceptorImpl> mActivityDetailInterceptorImplProvider) {
    assert activityDetailPresenterImplMembersInjector != null;
    this.activityDetailPresenterImplMembersInjector = activityDetailPresenterImplMembersInjector;
    assert mActivityDetailInterceptorImplProvider != null;
    this.mActivityDetailInterceptorImplProvider = mActivityDetailInterceptorImplProvider;
  }

  /**
   * Each call asks the provider for an interceptor, so whether presenters share one depends on how
   * that provider is scoped.
   */
  @Override
  public ActivityDetailPresenterImpl get() {
    return MembersInjectors.injectMembers(
        activityDetailPresenterImplMembersInjector,
        new ActivityDetailPresenterImpl(mActivityDetailInterceptorImplProvider.get()));
  }

  /**
   * Static entry point Dagger uses to wire the two dependencies into a new factory.
   */
  public static Factory<ActivityDetailPresenterImpl> create(
      MembersInjector<ActivityDetailPresenterImpl> activityDetailPresenterImplMembersInjector,
      Provider<ActivityDetailInterceptorImpl> mActivityDetailInterceptorImplProvider) {
    return new ActivityDetailPresenterImpl_Factory(
        activityDetailPresenterImplMembersInjector, mActivityDetailInterceptorImplProvider);
  }
}
