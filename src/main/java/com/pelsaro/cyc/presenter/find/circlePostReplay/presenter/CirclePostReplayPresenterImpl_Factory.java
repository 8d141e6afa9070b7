/*
 * Dagger factory for CirclePostReplayPresenterImpl. Each get() obtains an interceptor from its
 * provider, constructs a new presenter with it, and applies members injection to that presenter
 * before returning it.
 */
package com.pelsaro.cyc.presenter.find.circlePostReplay.presenter;

import com.pelsaro.cyc.presenter.find.circlePostReplay.model.CirclePostReplayInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CirclePostReplayPresenterImpl_Factory
    implements Factory<CirclePostReplayPresenterImpl> {
  private final MembersInjector<CirclePostReplayPresenterImpl>
      circlePostReplayPresenterImplMembersInjector;

  private final Provider<CirclePostReplayInterceptorImpl> mCircleListInterceptorImplProvider;

  public CirclePostReplayPresenterImpl_Factory(
      MembersInjector<CirclePostReplayPresenterImpl> circlePostReplayPresenterImplMembersInjector,
      Provider<CirclePostReplayInterceptorImpl> mCircleListInterceptorImplProvider) {
    // These null checks hold only with assertions enabled. Without them a null injector or
    // provider is accepted and only fails when get() uses it.
    assert circlePostReplayPresenterImplMembersInjector != null;
    this.circlePostReplayPresenterImplMembersInjector =
        circlePostReplayPresenterImplMembersInjector;
    assert mCircleListInterceptorImplProvider != null;
    this.mCircleListInterceptorImplProvider = mCircleListInterceptorImplProvider;
  }

  @Override
  public CirclePostReplayPresenterImpl get() {
    // injectMembers runs field and method injection on the instance it is given and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        circlePostReplayPresenterImplMembersInjector,
        new CirclePostReplayPresenterImpl(mCircleListInterceptorImplProvider.get()));
  }

  /**
   * Creates a new factory on each call, unlike the interceptor factory, which reuses one instance.
   * This factory holds two dependencies, so it cannot be a shared constant.
   */
  public static Factory<CirclePostReplayPresenterImpl> create(
      MembersInjector<CirclePostReplayPresenterImpl> circlePostReplayPresenterImplMembersInjector,
      Provider<CirclePostReplayInterceptorImpl> mCircleListInterceptorImplProvider) {
    return new CirclePostReplayPresenterImpl_Factory(
        circlePostReplayPresenterImplMembersInjector, mCircleListInterceptorImplProvider);
  }
}
