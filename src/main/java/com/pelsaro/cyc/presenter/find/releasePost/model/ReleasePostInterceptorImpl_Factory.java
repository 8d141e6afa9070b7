/*
 * Dagger factory for the release-post interceptor. A single static factory creates a new
 * ReleasePostInterceptorImpl on each get() call.
 */
package com.pelsaro.cyc.presenter.find.releasePost.model;

import dagger.internal.Factory;

public final class ReleasePostInterceptorImpl_Factory implements Factory<ReleasePostInterceptorImpl> {
  private static final ReleasePostInterceptorImpl_Factory INSTANCE = new ReleasePostInterceptorImpl_Factory();

  @Override
  public ReleasePostInterceptorImpl get() {
    return new ReleasePostInterceptorImpl();
  }

  public static Factory<ReleasePostInterceptorImpl> create() {
    return INSTANCE;
  }
}
