/*
 * Sets CirclePostReplayListActivity's presenter field, taking a new value from the provider on
 * each injection. injectMembers rejects a null activity. The static helper assigns the field
 * without that check.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.circlePostReplay.presenter.CirclePostReplayPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CirclePostReplayListActivity_MembersInjector
    implements MembersInjector<CirclePostReplayListActivity> {
  private final Provider<CirclePostReplayPresenterImpl> mCirclePostDetailPresenterProvider;

  public CirclePostReplayListActivity_MembersInjector(
      Provider<CirclePostReplayPresenterImpl> mCirclePostDetailPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert mCirclePostDetailPresenterProvider != null;
    this.mCirclePostDetailPresenterProvider = mCirclePostDetailPresenterProvider;
  }

  public static MembersInjector<CirclePostReplayListActivity> create(
      Provider<CirclePostReplayPresenterImpl> mCirclePostDetailPresenterProvider) {
    return new CirclePostReplayListActivity_MembersInjector(mCirclePostDetailPresenterProvider);
  }

  @Override
  public void injectMembers(CirclePostReplayListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get(), so the provider decides whether instances are shared.
    instance.mCirclePostDetailPresenter = mCirclePostDetailPresenterProvider.get();
  }

  public static void injectMCirclePostDetailPresenter(
      CirclePostReplayListActivity instance,
      Provider<CirclePostReplayPresenterImpl> mCirclePostDetailPresenterProvider) {
    instance.mCirclePostDetailPresenter = mCirclePostDetailPresenterProvider.get();
  }
}
