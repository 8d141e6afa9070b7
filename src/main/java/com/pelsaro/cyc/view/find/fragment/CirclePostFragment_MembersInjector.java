/*
 * Fills CirclePostFragment's injected presenter field from a Provider. injectMembers rejects a
 * null fragment with a NullPointerException and then assigns provider.get(). The static
 * injectMCircleDetailPresenter makes the same assignment without the null check. create is a
 * static factory around the constructor.
 */
package com.pelsaro.cyc.view.find.fragment;

import com.pelsaro.cyc.presenter.find.circle.presenter.CirclePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CirclePostFragment_MembersInjector implements MembersInjector<CirclePostFragment> {
  private final Provider<CirclePresenterImpl> mCircleDetailPresenterProvider;

  public CirclePostFragment_MembersInjector(
      Provider<CirclePresenterImpl> mCircleDetailPresenterProvider) {
    // The assert only runs when Java assertions are enabled. Otherwise a null provider is stored
    // as is.
    assert mCircleDetailPresenterProvider != null;
    this.mCircleDetailPresenterProvider = mCircleDetailPresenterProvider;
  }

  public static MembersInjector<CirclePostFragment> create(
      Provider<CirclePresenterImpl> mCircleDetailPresenterProvider) {
    return new CirclePostFragment_MembersInjector(mCircleDetailPresenterProvider);
  }

  @Override
  public void injectMembers(CirclePostFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether fragments share a presenter depends on how the
    // provider is scoped.
    instance.mCircleDetailPresenter = mCircleDetailPresenterProvider.get();
  }

  public static void injectMCircleDetailPresenter(
      CirclePostFragment instance,
      Provider<CirclePresenterImpl> mCircleDetailPresenterProvider) {
    instance.mCircleDetailPresenter = mCircleDetailPresenterProvider.get();
  }
}
