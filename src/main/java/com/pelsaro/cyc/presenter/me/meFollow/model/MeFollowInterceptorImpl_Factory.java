/*
 * Dagger factory for MeFollowInterceptorImpl: create() returns one shared factory, and each get()
 * constructs a new interceptor that holds no fields.
 */
package com.pelsaro.cyc.presenter.me.meFollow.model;

import dagger.internal.Factory;

public final class MeFollowInterceptorImpl_Factory implements Factory<MeFollowInterceptorImpl> {
  private static final MeFollowInterceptorImpl_Factory INSTANCE =
      new MeFollowInterceptorImpl_Factory();

  @Override
  public MeFollowInterceptorImpl get() {
    return new MeFollowInterceptorImpl();
  }

  public static Factory<MeFollowInterceptorImpl> create() {
    return INSTANCE;
  }
}
