/*
 * Stateless factory: create always returns one shared static instance, while each get builds a new
 * ScoreDetailInterceptorImpl, which has no dependencies.
 */
package com.pelsaro.cyc.presenter.score.scoreDetail.model;

import dagger.internal.Factory;

public final class ScoreDetailInterceptorImpl_Factory implements Factory<ScoreDetailInterceptorImpl> {
  private static final ScoreDetailInterceptorImpl_Factory INSTANCE =
      new ScoreDetailInterceptorImpl_Factory();

  @Override
  public ScoreDetailInterceptorImpl get() {
    return new ScoreDetailInterceptorImpl();
  }

  public static Factory<ScoreDetailInterceptorImpl> create() {
    return INSTANCE;
  }
}
