/*
 * Supplies MeScoreInterceptorImpl objects through one shared factory instance, which holds no
 * state; every get call creates a new interceptor.
 */
package com.pelsaro.cyc.presenter.me.meScore.model;

import dagger.internal.Factory;

public final class MeScoreInterceptorImpl_Factory implements Factory<MeScoreInterceptorImpl> {
  private static final MeScoreInterceptorImpl_Factory INSTANCE = new MeScoreInterceptorImpl_Factory();

  @Override
  public MeScoreInterceptorImpl get() {
    return new MeScoreInterceptorImpl();
  }

  public static Factory<MeScoreInterceptorImpl> create() {
    return INSTANCE;
  }
}
