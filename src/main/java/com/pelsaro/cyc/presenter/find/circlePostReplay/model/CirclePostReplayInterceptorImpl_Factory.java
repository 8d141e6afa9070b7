/*
 * create() always returns the one shared factory, while get() builds a new interceptor on each
 * call, since the interceptor takes no constructor arguments.
 */
package com.pelsaro.cyc.presenter.find.circlePostReplay.model;

import dagger.internal.Factory;

public final class CirclePostReplayInterceptorImpl_Factory
    implements Factory<CirclePostReplayInterceptorImpl> {
  private static final CirclePostReplayInterceptorImpl_Factory INSTANCE =
      new CirclePostReplayInterceptorImpl_Factory();

  @Override
  public CirclePostReplayInterceptorImpl get() {
    return new CirclePostReplayInterceptorImpl();
  }

  public static Factory<CirclePostReplayInterceptorImpl> create() {
    return INSTANCE;
  }
}
