/*
 * Dagger factory with one shared stateless instance whose get() builds a new
 * FindOrderInterceptorImpl on every call, since the constructor needs no dependencies.
 */
package com.pelsaro.cyc.presenter.find.findLogistical.model;

import dagger.internal.Factory;

public final class FindOrderInterceptorImpl_Factory implements Factory<FindOrderInterceptorImpl> {
  private static final FindOrderInterceptorImpl_Factory INSTANCE = new FindOrderInterceptorImpl_Factory();

  @Override
  public FindOrderInterceptorImpl get() {
    return new FindOrderInterceptorImpl();
  }

  public static Factory<FindOrderInterceptorImpl> create() {
    return INSTANCE;
  }
}
