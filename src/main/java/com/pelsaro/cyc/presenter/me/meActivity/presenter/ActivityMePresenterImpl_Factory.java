/*
 * Dagger Factory that builds an ActivityMePresenterImpl by constructing it with an
 * ActivityMeInterceptorImpl from the provider and then running the members injector on it. The
 * provider is asked for an interceptor on each get(), so presenters do not share one unless the
 * provider itself reuses instances.
 */
package com.pelsaro.cyc.presenter.me.meActivity.presenter;

import com.pelsaro.cyc.presenter.me.meActivity.model.ActivityMeInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityMePresenterImpl_Factory implements Factory<ActivityMePresenterImpl> {
  private final MembersInjector<ActivityMePresenterImpl> activityMePresenterImplMembersInjector;
  private final Provider<ActivityMeInterceptorImpl> mActivityListInterceptorImplProvider;

  public ActivityMePresenterImpl_Factory(
      MembersInjector<ActivityMePresenterImpl> activityMePresenterImplMembersInjector,
      Provider<ActivityMeInterceptorImpl> mActivityListInterceptorImplProvider) {
    // These asserts run only when Java assertions are enabled; without them, a null argument is
    // stored and fails later in get().
    assert activityMePresenterImplMembersInjector != null;
    this.activityMePresenterImplMembersInjector = activityMePresenterImplMembersInjector;
    assert mActivityListInterceptorImplProvider != null;
    this.mActivityListInterceptorImplProvider = mActivityListInterceptorImplProvider;
  }

  @Override
  public ActivityMePresenterImpl get() {
    // Construction comes before member injection so that the constructor-set interceptor exists
    // before any injected fields are filled; injectMembers returns that same presenter.
    return MembersInjectors.injectMembers(
        activityMePresenterImplMembersInjector,
        new ActivityMePresenterImpl(mActivityListInterceptorImplProvider.get()));
  }

  /**
   * Returns a new factory on every call, each holding the injector and provider it was given.
   */
  public static Factory<ActivityMePresenterImpl> create(
      MembersInjector<ActivityMePresenterImpl> activityMePresenterImplMembersInjector,
      Provider<ActivityMeInterceptorImpl> mActivityListInterceptorImplProvider) {
    return new ActivityMePresenterImpl_Factory(
        activityMePresenterImplMembersInjector, mActivityListInterceptorImplProvider);
  }
}
