/*
 * Builds ActivityListPresenterImpl for Dagger by constructing it with an interceptor from the
 * injected provider, then running the members injector so field and method injection follows
 * construction. The constructor's asserts on both dependencies run only when Java assertions are
 * enabled.
 */
package com.pelsaro.cyc.presenter.find.activityList.presenter;

import com.pelsaro.cyc.presenter.find.activityList.model.ActivityListInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityListPresenterImpl_Factory implements Factory<ActivityListPresenterImpl> {
  private final MembersInjector<ActivityListPresenterImpl> activityListPresenterImplMembersInjector;
  private final Provider<ActivityListInterceptorImpl> mActivityListInterceptorImplProvider;

  public ActivityListPresenterImpl_Factory(
      MembersInjector<ActivityListPresenterImpl> activityListPresenterImplMembersInjector,
      Provider<ActivityListInterceptorImpl> mActivityListInterceptorImplProvider) {
    assert activityListPresenterImplMembersInjector != null;
    this.activityListPresenterImplMembersInjector = activityListPresenterImplMembersInjector;
    assert mActivityListInterceptorImplProvider != null;
    this.mActivityListInterceptorImplProvider = mActivityListInterceptorImplProvider;
  }

  /**
   * A new presenter is built on every call; whether the interceptor is shared depends on the
   * provider's scope.
   */
  @Override
  public ActivityListPresenterImpl get() {
    return MembersInjectors.injectMembers(
        activityListPresenterImplMembersInjector,
        new ActivityListPresenterImpl(mActivityListInterceptorImplProvider.get()));
  }

  /**
   * Static entry point Dagger uses to wire the members injector and interceptor provider into a
   * new factory.
   */
  public static Factory<ActivityListPresenterImpl> create(
      MembersInjector<ActivityListPresenterImpl> activityListPresenterImplMembersInjector,
      Provider<ActivityListInterceptorImpl> mActivityListInterceptorImplProvider) {
    return new ActivityListPresenterImpl_Factory(
        activityListPresenterImplMembersInjector, mActivityListInterceptorImplProvider);
  }
}
