/*
 * Dagger factory that hands out one shared factory instance through create and builds a new
 * dependency-free ScoreInterceptorImpl on every get.
 */
package com.pelsaro.cyc.presenter.score.score.model;

import dagger.internal.Factory;

public final class ScoreInterceptorImpl_Factory implements Factory<ScoreInterceptorImpl> {
  private static final ScoreInterceptorImpl_Factory INSTANCE = new ScoreInterceptorImpl_Factory();

  @Override
  public ScoreInterceptorImpl get() {
    return new ScoreInterceptorImpl();
  }

  public static Factory<ScoreInterceptorImpl> create() {
    return INSTANCE;
  }
}
