/*
 * Sets CirclePostDetailActivity's presenter field from a Provider, following Dagger's
 * MembersInjector contract. Both injectMembers and the static method call get() on the provider at
 * each injection and assign the result to mCirclePostDetailPresenter.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.circlePostDetail.presenter.CirclePostDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CirclePostDetailActivity_MembersInjector implements MembersInjector<CirclePostDetailActivity> {
  private final Provider<CirclePostDetailPresenterImpl> mCirclePostDetailPresenterProvider;

  public CirclePostDetailActivity_MembersInjector(
      Provider<CirclePostDetailPresenterImpl> mCirclePostDetailPresenterProvider) {
    // The assert runs only with assertions enabled; otherwise a null provider is stored and fails
    // later at get().
    assert mCirclePostDetailPresenterProvider != null;
    this.mCirclePostDetailPresenterProvider = mCirclePostDetailPresenterProvider;
  }

  public static MembersInjector<CirclePostDetailActivity> create(
      Provider<CirclePostDetailPresenterImpl> mCirclePostDetailPresenterProvider) {
    return new CirclePostDetailActivity_MembersInjector(mCirclePostDetailPresenterProvider);
  }

  @Override
  public void injectMembers(CirclePostDetailActivity instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCirclePostDetailPresenter = mCirclePostDetailPresenterProvider.get();
  }

  /**
   * Static form sets the same field with no null check on the instance.
   */
  public static void injectMCirclePostDetailPresenter(
      CirclePostDetailActivity instance,
      Provider<CirclePostDetailPresenterImpl> mCirclePostDetailPresenterProvider) {
    instance.mCirclePostDetailPresenter = mCirclePostDetailPresenterProvider.get();
  }
}
