/*
 * Stateless factory: create returns one shared instance, and each get builds a new
 * ScoreMsgInterceptorImpl, which needs no dependencies.
 */
package com.pelsaro.cyc.presenter.score.scoreMsg.model;

import dagger.internal.Factory;

public final class ScoreMsgInterceptorImpl_Factory implements Factory<ScoreMsgInterceptorImpl> {
  private static final ScoreMsgInterceptorImpl_Factory INSTANCE =
      new ScoreMsgInterceptorImpl_Factory();

  @Override
  public ScoreMsgInterceptorImpl get() {
    return new ScoreMsgInterceptorImpl();
  }

  public static Factory<ScoreMsgInterceptorImpl> create() {
    return INSTANCE;
  }
}
