/*
 * Dagger factory for ScoreRankingInterceptorImpl, which has no dependencies.
 */
package com.pelsaro.cyc.presenter.score.ScoreRanking.model;

import dagger.internal.Factory;

public final class ScoreRankingInterceptorImpl_Factory implements Factory<ScoreRankingInterceptorImpl> {
  /**
   * One stateless factory instance serves every create call, while get still returns a new
   * interceptor each time.
   */
  private static final ScoreRankingInterceptorImpl_Factory INSTANCE = new ScoreRankingInterceptorImpl_Factory();

  @Override
  public ScoreRankingInterceptorImpl get() {
    return new ScoreRankingInterceptorImpl();
  }

  public static Factory<ScoreRankingInterceptorImpl> create() {
    return INSTANCE;
  }
}
