/*
 * Sets the @Inject presenter field of ScoreDetailActivity from a Provider. The provider is stored
 * at construction. injectMembers rejects a null activity and calls get() on the provider for each
 * injection. The static helper performs the same assignment with a caller-supplied provider and
 * without the null check.
 */
package com.pelsaro.cyc.view.score.activity;

import com.pelsaro.cyc.presenter.score.scoreDetail.presenter.ScoreDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ScoreDetailActivity_MembersInjector implements MembersInjector<ScoreDetailActivity> {
  private final Provider<ScoreDetailPresenterImpl> mScoreDetailPresenterProvider;

  public ScoreDetailActivity_MembersInjector(
      Provider<ScoreDetailPresenterImpl> mScoreDetailPresenterProvider) {
    // The assert only checks when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert mScoreDetailPresenterProvider != null;
    this.mScoreDetailPresenterProvider = mScoreDetailPresenterProvider;
  }

  public static MembersInjector<ScoreDetailActivity> create(
      Provider<ScoreDetailPresenterImpl> mScoreDetailPresenterProvider) {
    return new ScoreDetailActivity_MembersInjector(mScoreDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScoreDetailPresenter = mScoreDetailPresenterProvider.get();
  }

  public static void injectMScoreDetailPresenter(
      ScoreDetailActivity instance,
      Provider<ScoreDetailPresenterImpl> mScoreDetailPresenterProvider) {
    instance.mScoreDetailPresenter = mScoreDetailPresenterProvider.get();
  }
}
