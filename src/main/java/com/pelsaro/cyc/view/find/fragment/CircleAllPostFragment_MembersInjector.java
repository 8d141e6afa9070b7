/*
 * Sets CircleAllPostFragment's presenter field from a provider. injectMembers asks the provider
 * for an instance on each call and writes it straight into the field, so the field must not be
 * private.
 */
package com.pelsaro.cyc.view.find.fragment;

import com.pelsaro.cyc.presenter.find.circle.presenter.CirclePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleAllPostFragment_MembersInjector
    implements MembersInjector<CircleAllPostFragment> {
  private final Provider<CirclePresenterImpl> mCircleDetailPresenterProvider;

  public CircleAllPostFragment_MembersInjector(
      Provider<CirclePresenterImpl> mCircleDetailPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, on
    // get().
    assert mCircleDetailPresenterProvider != null;
    this.mCircleDetailPresenterProvider = mCircleDetailPresenterProvider;
  }

  public static MembersInjector<CircleAllPostFragment> create(
      Provider<CirclePresenterImpl> mCircleDetailPresenterProvider) {
    return new CircleAllPostFragment_MembersInjector(mCircleDetailPresenterProvider);
  }

  @Override
  public void injectMembers(CircleAllPostFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCircleDetailPresenter = mCircleDetailPresenterProvider.get();
  }

  /**
   * Does the same write without an injector instance and without the null check on instance.
   */
  public static void injectMCircleDetailPresenter(
      CircleAllPostFragment instance, Provider<CirclePresenterImpl> mCircleDetailPresenterProvider) {
    instance.mCircleDetailPresenter = mCircleDetailPresenterProvider.get();
  }
}
