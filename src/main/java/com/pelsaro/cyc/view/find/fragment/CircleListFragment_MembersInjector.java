/*
 * Fills CircleListFragment's injected presenter field from a Provider. injectMembers rejects a
 * null fragment with a NullPointerException and then assigns provider.get(). The static
 * injectMCircleListPresenter makes the same assignment without the null check. create is a static
 * factory around the constructor.
 */
package com.pelsaro.cyc.view.find.fragment;

import com.pelsaro.cyc.presenter.find.circleList.presenter.CircleListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleListFragment_MembersInjector implements MembersInjector<CircleListFragment> {
  private final Provider<CircleListPresenterImpl> mCircleListPresenterProvider;

  public CircleListFragment_MembersInjector(
      Provider<CircleListPresenterImpl> mCircleListPresenterProvider) {
    // The assert only runs when Java assertions are enabled. Otherwise a null provider is stored
    // as is.
    assert mCircleListPresenterProvider != null;
    this.mCircleListPresenterProvider = mCircleListPresenterProvider;
  }

  public static MembersInjector<CircleListFragment> create(
      Provider<CircleListPresenterImpl> mCircleListPresenterProvider) {
    return new CircleListFragment_MembersInjector(mCircleListPresenterProvider);
  }

  @Override
  public void injectMembers(CircleListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether two fragments share a presenter depends on how
    // the provider is scoped.
    instance.mCircleListPresenter = mCircleListPresenterProvider.get();
  }

  public static void injectMCircleListPresenter(
      CircleListFragment instance,
      Provider<CircleListPresenterImpl> mCircleListPresenterProvider) {
    instance.mCircleListPresenter = mCircleListPresenterProvider.get();
  }
}
