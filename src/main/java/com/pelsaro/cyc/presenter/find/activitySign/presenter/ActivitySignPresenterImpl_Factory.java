/*
 * Dagger factory that creates ActivitySignPresenterImpl. It asks the provider for an interceptor,
 * passes it to the constructor, then runs the members injector on the new object. A fresh
 * presenter is built on every get().
 */
package com.pelsaro.cyc.presenter.find.activitySign.presenter;

import com.pelsaro.cyc.presenter.find.activitySign.model.ActivitySignInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivitySignPresenterImpl_Factory implements Factory<ActivitySignPresenterImpl> {
  private final MembersInjector<ActivitySignPresenterImpl> activitySignPresenterImplMembersInjector;
  private final Provider<ActivitySignInterceptorImpl> mActivityDetailInterceptorImplProvider;

  public ActivitySignPresenterImpl_Factory(
      MembersInjector<ActivitySignPresenterImpl> activitySignPresenterImplMembersInjector,
      Provider<ActivitySignInterceptorImpl> mActivityDetailInterceptorImplProvider) {
    // Assertions only run when the JVM has them enabled, so with them disabled a null argument is
    // stored without complaint.
    assert activitySignPresenterImplMembersInjector != null;
    this.activitySignPresenterImplMembersInjector = activitySignPresenterImplMembersInjector;
    assert mActivityDetailInterceptorImplProvider != null;
    this.mActivityDetailInterceptorImplProvider = mActivityDetailInterceptorImplProvider;
  }

  @Override
  public ActivitySignPresenterImpl get() {
    // Constructor injection happens first and member injection second, so injected fields are not
    // yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        activitySignPresenterImplMembersInjector,
        new ActivitySignPresenterImpl(mActivityDetailInterceptorImplProvider.get()));
  }

  public static Factory<ActivitySignPresenterImpl> create(
      MembersInjector<ActivitySignPresenterImpl> activitySignPresenterImplMembersInjector,
      Provider<ActivitySignInterceptorImpl> mActivityDetailInterceptorImplProvider) {
    return new ActivitySignPresenterImpl_Factory(
        activitySignPresenterImplMembersInjector, mActivityDetailInterceptorImplProvider);
  }
}
