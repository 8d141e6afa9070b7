/*
 * Supplies CirclePostDetailInterceptorImpl instances for dependency injection; create returns one
 * shared factory whose get builds a new interceptor each time.
 */
package com.pelsaro.cyc.presenter.find.circlePostDetail.model;

import dagger.internal.Factory;

public final class CirclePostDetailInterceptorImpl_Factory
    implements Factory<CirclePostDetailInterceptorImpl> {
  private static final CirclePostDetailInterceptorImpl_Factory INSTANCE =
      new CirclePostDetailInterceptorImpl_Factory();

  @Override
  public CirclePostDetailInterceptorImpl get() {
    return new CirclePostDetailInterceptorImpl();
  }

  public static Factory<CirclePostDetailInterceptorImpl> create() {
    return INSTANCE;
  }
}
