/*
 * Supplies MePostInterceptorImpl. create() returns one shared factory whose get() constructs a new
 * interceptor on every call.
 */
package com.pelsaro.cyc.presenter.me.mePost.model;

import dagger.internal.Factory;

public final class MePostInterceptorImpl_Factory implements Factory<MePostInterceptorImpl> {
  private static final MePostInterceptorImpl_Factory INSTANCE = new MePostInterceptorImpl_Factory();

  @Override
  public MePostInterceptorImpl get() {
    return new MePostInterceptorImpl();
  }

  public static Factory<MePostInterceptorImpl> create() {
    return INSTANCE;
  }
}
