/*
 * Fills ScoreRankingActivity's presenter field from a Provider, either through an instance made by
 * create or through the static helper.
 */
package com.pelsaro.cyc.view.score.activity;

import com.pelsaro.cyc.presenter.score.ScoreRanking.presenter.ScoreRankingPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreRankingActivity_MembersInjector implements MembersInjector<ScoreRankingActivity> {
  private final Provider<ScoreRankingPresenterImpl> mScoreRankingPresenterProvider;

  public ScoreRankingActivity_MembersInjector(Provider<ScoreRankingPresenterImpl> mScoreRankingPresenterProvider) {  
    // The assert checks the provider only when assertions are enabled.
    assert mScoreRankingPresenterProvider != null;
    this.mScoreRankingPresenterProvider = mScoreRankingPresenterProvider;
  }

  public static MembersInjector<ScoreRankingActivity> create(Provider<ScoreRankingPresenterImpl> mScoreRankingPresenterProvider) {  
      return new ScoreRankingActivity_MembersInjector(mScoreRankingPresenterProvider);
  }

  @Override
    @SuppressWarnings("ALL")
  public void injectMembers(ScoreRankingActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads the provider on every injection, so whether each activity gets a new presenter depends
    // on the provider's scope.
    instance.mScoreRankingPresenter = mScoreRankingPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check on instance.
   */
  public static void injectMScoreRankingPresenter(ScoreRankingActivity instance, Provider<ScoreRankingPresenterImpl> mScoreRankingPresenterProvider) {  
    instance.mScoreRankingPresenter = mScoreRankingPresenterProvider.get();
  }
}
