/*
 * Dagger factory that builds a ScoreRankingPresenterImpl. Its get method creates a new presenter
 * around an interceptor from the provider, then runs member injection on it before returning it.
 * Both dependencies are fixed at construction.
 */
package com.pelsaro.cyc.presenter.score.ScoreRanking.presenter;

import com.pelsaro.cyc.presenter.score.ScoreRanking.model.ScoreRankingInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScoreRankingPresenterImpl_Factory implements Factory<ScoreRankingPresenterImpl> {
  private final MembersInjector<ScoreRankingPresenterImpl> scoreRankingPresenterImplMembersInjector;
  private final Provider<ScoreRankingInterceptorImpl> mScoreInterceptorImplProvider;

  public ScoreRankingPresenterImpl_Factory(
      MembersInjector<ScoreRankingPresenterImpl> scoreRankingPresenterImplMembersInjector,
      Provider<ScoreRankingInterceptorImpl> mScoreInterceptorImplProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null dependency surfaces
    // later, when get is called.
    assert scoreRankingPresenterImplMembersInjector != null;
    this.scoreRankingPresenterImplMembersInjector = scoreRankingPresenterImplMembersInjector;
    assert mScoreInterceptorImplProvider != null;
    this.mScoreInterceptorImplProvider = mScoreInterceptorImplProvider;
  }

  @Override
  public ScoreRankingPresenterImpl get() {
    // Each call yields a fresh presenter, and the provider decides whether its interceptor is new
    // or shared.
    return MembersInjectors.injectMembers(
        scoreRankingPresenterImplMembersInjector,
        new ScoreRankingPresenterImpl(mScoreInterceptorImplProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same arguments.
   */
  public static Factory<ScoreRankingPresenterImpl> create(
      MembersInjector<ScoreRankingPresenterImpl> scoreRankingPresenterImplMembersInjector,
      Provider<ScoreRankingInterceptorImpl> mScoreInterceptorImplProvider) {
    return new ScoreRankingPresenterImpl_Factory(
        scoreRankingPresenterImplMembersInjector, mScoreInterceptorImplProvider);
  }
}
