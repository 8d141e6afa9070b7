/*
 * Builds CirclePostDetailPresenterImpl instances for Dagger. get() takes an interceptor from the
 * provider, passes it to the constructor, then runs the members injector on the new object before
 * returning it.
 */
package com.pelsaro.cyc.presenter.find.circlePostDetail.presenter;

import com.pelsaro.cyc.presenter.find.circlePostDetail.model.CirclePostDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CirclePostDetailPresenterImpl_Factory
    implements Factory<CirclePostDetailPresenterImpl> {
  private final MembersInjector<CirclePostDetailPresenterImpl>
      circlePostDetailPresenterImplMembersInjector;

  private final Provider<CirclePostDetailInterceptorImpl> mCircleInterceptorImplProvider;

  public CirclePostDetailPresenterImpl_Factory(
      MembersInjector<CirclePostDetailPresenterImpl> circlePostDetailPresenterImplMembersInjector,
      Provider<CirclePostDetailInterceptorImpl> mCircleInterceptorImplProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them a null argument is
    // stored and only fails once get() uses it.
    assert circlePostDetailPresenterImplMembersInjector != null;
    this.circlePostDetailPresenterImplMembersInjector =
        circlePostDetailPresenterImplMembersInjector;
    assert mCircleInterceptorImplProvider != null;
    this.mCircleInterceptorImplProvider = mCircleInterceptorImplProvider;
  }

  @Override
  public CirclePostDetailPresenterImpl get() {
    // Every call builds a new presenter and asks the provider again, so whether presenters share
    // an interceptor depends on what the provider returns.
    return MembersInjectors.injectMembers(
        circlePostDetailPresenterImplMembersInjector,
        new CirclePostDetailPresenterImpl(mCircleInterceptorImplProvider.get()));
  }

  /**
   * Static entry point that wraps the constructor with the same two dependencies.
   */
  public static Factory<CirclePostDetailPresenterImpl> create(
      MembersInjector<CirclePostDetailPresenterImpl> circlePostDetailPresenterImplMembersInjector,
      Provider<CirclePostDetailInterceptorImpl> mCircleInterceptorImplProvider) {
    return new CirclePostDetailPresenterImpl_Factory(
        circlePostDetailPresenterImplMembersInjector, mCircleInterceptorImplProvider);
  }
}
