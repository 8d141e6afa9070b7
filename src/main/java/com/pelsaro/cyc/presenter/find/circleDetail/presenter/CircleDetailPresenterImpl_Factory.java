/*
 * Dagger factory that creates a CircleDetailPresenterImpl by constructor injection and then runs a
 * MembersInjector on it. Each get() asks the provider for an interceptor, so the presenter
 * receives whatever instance that provider yields.
 */
package com.pelsaro.cyc.presenter.find.circleDetail.presenter;

import com.pelsaro.cyc.presenter.find.circleDetail.model.CircleDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleDetailPresenterImpl_Factory implements Factory<CircleDetailPresenterImpl> {
  private final MembersInjector<CircleDetailPresenterImpl> circleDetailPresenterImplMembersInjector;
  private final Provider<CircleDetailInterceptorImpl> mCircleDetailInterceptorImplProvider;

  public CircleDetailPresenterImpl_Factory(
      MembersInjector<CircleDetailPresenterImpl> circleDetailPresenterImplMembersInjector,
      Provider<CircleDetailInterceptorImpl> mCircleDetailInterceptorImplProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later, at get().
    assert circleDetailPresenterImplMembersInjector != null;
    this.circleDetailPresenterImplMembersInjector = circleDetailPresenterImplMembersInjector;
    assert mCircleDetailInterceptorImplProvider != null;
    this.mCircleDetailInterceptorImplProvider = mCircleDetailInterceptorImplProvider;
  }

  @Override
  public CircleDetailPresenterImpl get() {
    // Construction comes first and member injection second, so injected members are set after the
    // constructor has run; injectMembers returns the same presenter.
    return MembersInjectors.injectMembers(
        circleDetailPresenterImplMembersInjector,
        new CircleDetailPresenterImpl(mCircleDetailInterceptorImplProvider.get()));
  }

  public static Factory<CircleDetailPresenterImpl> create(
      MembersInjector<CircleDetailPresenterImpl> circleDetailPresenterImplMembersInjector,
      Provider<CircleDetailInterceptorImpl> mCircleDetailInterceptorImplProvider) {
    return new CircleDetailPresenterImpl_Factory(
        circleDetailPresenterImplMembersInjector, mCircleDetailInterceptorImplProvider);
  }
}
