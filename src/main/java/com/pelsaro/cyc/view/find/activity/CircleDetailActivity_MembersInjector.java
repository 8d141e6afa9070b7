/*
 * Injects the circle detail presenter into a CircleDetailActivity from a provider supplied at
 * construction. injectMembers null-checks the activity and assigns a value from the provider. The
 * static helper performs the same assignment for a given provider without that check.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.circleDetail.presenter.CircleDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleDetailActivity_MembersInjector implements MembersInjector<CircleDetailActivity> {
  private final Provider<CircleDetailPresenterImpl> mCircleDetailPresenterProvider;

  public CircleDetailActivity_MembersInjector(
      Provider<CircleDetailPresenterImpl> mCircleDetailPresenterProvider) {
    // Evaluated only when Java assertions are enabled. Otherwise a null provider is stored and
    // fails with an exception on the first injection.
    assert mCircleDetailPresenterProvider != null;
    this.mCircleDetailPresenterProvider = mCircleDetailPresenterProvider;
  }

  public static MembersInjector<CircleDetailActivity> create(
      Provider<CircleDetailPresenterImpl> mCircleDetailPresenterProvider) {
    return new CircleDetailActivity_MembersInjector(mCircleDetailPresenterProvider);
  }

  @Override
  public void injectMembers(CircleDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCircleDetailPresenter = mCircleDetailPresenterProvider.get();
  }

  public static void injectMCircleDetailPresenter(
      CircleDetailActivity instance,
      Provider<CircleDetailPresenterImpl> mCircleDetailPresenterProvider) {
    instance.mCircleDetailPresenter = mCircleDetailPresenterProvider.get();
  }
}
