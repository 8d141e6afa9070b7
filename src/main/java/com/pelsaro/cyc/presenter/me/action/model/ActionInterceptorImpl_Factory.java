/*
 * Dagger factory that builds a new ActionInterceptorImpl on every get(), while create() hands out
 * one shared, stateless factory instance.
 */
package com.pelsaro.cyc.presenter.me.action.model;

import dagger.internal.Factory;

public final class ActionInterceptorImpl_Factory implements Factory<ActionInterceptorImpl> {
  private static final ActionInterceptorImpl_Factory INSTANCE =
      new ActionInterceptorImpl_Factory();

  @Override
  public ActionInterceptorImpl get() {
    return new ActionInterceptorImpl();
  }

  public static Factory<ActionInterceptorImpl> create() {
    return INSTANCE;
  }
}
