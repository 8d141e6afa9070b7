/*
 * Builds CirclePresenterImpl for Dagger. get() takes a CircleInterceptorImpl from the provider and
 * passes it to the presenter's constructor, then runs the members injector on the new instance
 * before returning it. The injector and provider are fixed once, either through the constructor or
 * the static create().
 */
package com.pelsaro.cyc.presenter.find.circle.presenter;

import com.pelsaro.cyc.presenter.find.circle.model.CircleInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CirclePresenterImpl_Factory implements Factory<CirclePresenterImpl> {
  private final MembersInjector<CirclePresenterImpl> circlePresenterImplMembersInjector;

  private final Provider<CircleInterceptorImpl> mCircleDetailInterceptorImplProvider;

  public CirclePresenterImpl_Factory(
      MembersInjector<CirclePresenterImpl> circlePresenterImplMembersInjector,
      Provider<CircleInterceptorImpl> mCircleDetailInterceptorImplProvider) {
    // These asserts reject null collaborators only when the JVM runs with assertions enabled.
    assert circlePresenterImplMembersInjector != null;
    this.circlePresenterImplMembersInjector = circlePresenterImplMembersInjector;
    assert mCircleDetailInterceptorImplProvider != null;
    this.mCircleDetailInterceptorImplProvider = mCircleDetailInterceptorImplProvider;
  }

  @Override
  public CirclePresenterImpl get() {
    // No instance is cached here, so each get() yields a separate presenter with its own
    // interceptor from the provider.
    return MembersInjectors.injectMembers(
        circlePresenterImplMembersInjector,
        new CirclePresenterImpl(mCircleDetailInterceptorImplProvider.get()));
  }

  public static Factory<CirclePresenterImpl> create(
      MembersInjector<CirclePresenterImpl> circlePresenterImplMembersInjector,
      Provider<CircleInterceptorImpl> mCircleDetailInterceptorImplProvider) {
    return new CirclePresenterImpl_Factory(
        circlePresenterImplMembersInjector, mCircleDetailInterceptorImplProvider);
  }
}
