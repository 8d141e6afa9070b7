/*
 * Builds CircleListPresenterImpl for dependency injection. It gets an interceptor from the
 * provider, passes it to the constructor, then runs the members injector on the new presenter.
 * Every get call creates a new presenter and does a new provider lookup.
 */
package com.pelsaro.cyc.presenter.find.circleList.presenter;

import com.pelsaro.cyc.presenter.find.circleList.model.CircleListInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleListPresenterImpl_Factory implements Factory<CircleListPresenterImpl> {
  private final MembersInjector<CircleListPresenterImpl> circleListPresenterImplMembersInjector;

  private final Provider<CircleListInterceptorImpl> mCircleListInterceptorImplProvider;

  public CircleListPresenterImpl_Factory(
      MembersInjector<CircleListPresenterImpl> circleListPresenterImplMembersInjector,
      Provider<CircleListInterceptorImpl> mCircleListInterceptorImplProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument later
    // shows up as a NullPointerException inside get.
    assert circleListPresenterImplMembersInjector != null;
    this.circleListPresenterImplMembersInjector = circleListPresenterImplMembersInjector;
    assert mCircleListInterceptorImplProvider != null;
    this.mCircleListInterceptorImplProvider = mCircleListInterceptorImplProvider;
  }

  @Override
  public CircleListPresenterImpl get() {
    // Constructor injection happens first, then member injection on the finished object, so
    // injected members see the interceptor already set.
    return MembersInjectors.injectMembers(
        circleListPresenterImplMembersInjector,
        new CircleListPresenterImpl(mCircleListInterceptorImplProvider.get()));
  }

  public static Factory<CircleListPresenterImpl> create(
      MembersInjector<CircleListPresenterImpl> circleListPresenterImplMembersInjector,
      Provider<CircleListInterceptorImpl> mCircleListInterceptorImplProvider) {
    return new CircleListPresenterImpl_Factory(
        circleListPresenterImplMembersInjector, mCircleListInterceptorImplProvider);
  }
}
