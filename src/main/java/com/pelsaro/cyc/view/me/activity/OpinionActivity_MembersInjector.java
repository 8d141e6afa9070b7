/*
 * Dagger members injector that fills OpinionActivity's mReleasePostPresenter field, fetching a
 * fresh value from the held provider on each injection.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.opinion.presenter.ReportOpinionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class OpinionActivity_MembersInjector implements MembersInjector<OpinionActivity> {
  private final Provider<ReportOpinionPresenterImpl> mReleasePostPresenterProvider;

  public OpinionActivity_MembersInjector(
      Provider<ReportOpinionPresenterImpl> mReleasePostPresenterProvider) {
    // Checked only when JVM assertions are enabled.
    assert mReleasePostPresenterProvider != null;
    this.mReleasePostPresenterProvider = mReleasePostPresenterProvider;
  }

  public static MembersInjector<OpinionActivity> create(
      Provider<ReportOpinionPresenterImpl> mReleasePostPresenterProvider) {
    return new OpinionActivity_MembersInjector(mReleasePostPresenterProvider);
  }

  @Override
  public void injectMembers(OpinionActivity instance) {
    // A null activity is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mReleasePostPresenter = mReleasePostPresenterProvider.get();
  }

  /**
   * Static form that sets the field straight from the provider, without the null check done in
   * injectMembers.
   */
  public static void injectMReleasePostPresenter(
      OpinionActivity instance,
      Provider<ReportOpinionPresenterImpl> mReleasePostPresenterProvider) {
    instance.mReleasePostPresenter = mReleasePostPresenterProvider.get();
  }
}
