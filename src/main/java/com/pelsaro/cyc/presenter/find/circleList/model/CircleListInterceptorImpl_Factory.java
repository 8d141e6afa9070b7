/*
 * Supplies CircleListInterceptorImpl instances for dependency injection; one shared factory object
 * builds a new instance on every get call.
 */
package com.pelsaro.cyc.presenter.find.circleList.model;

import dagger.internal.Factory;

public final class CircleListInterceptorImpl_Factory implements Factory<CircleListInterceptorImpl> {
  private static final CircleListInterceptorImpl_Factory INSTANCE =
      new CircleListInterceptorImpl_Factory();

  @Override
  public CircleListInterceptorImpl get() {
    // No caching, so separate injections never share an interceptor.
    return new CircleListInterceptorImpl();
  }

  public static Factory<CircleListInterceptorImpl> create() {
    return INSTANCE;
  }
}
