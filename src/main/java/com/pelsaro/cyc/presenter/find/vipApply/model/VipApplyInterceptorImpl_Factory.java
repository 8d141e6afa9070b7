/*
 * Dagger factory for VipApplyInterceptorImpl: create() always returns the one shared factory,
 * while each get() builds a new interceptor.
 */
package com.pelsaro.cyc.presenter.find.vipApply.model;

import dagger.internal.Factory;

public final class VipApplyInterceptorImpl_Factory implements Factory<VipApplyInterceptorImpl> {
  private static final VipApplyInterceptorImpl_Factory INSTANCE =
      new VipApplyInterceptorImpl_Factory();

  @Override
  public VipApplyInterceptorImpl get() {
    return new VipApplyInterceptorImpl();
  }

  public static Factory<VipApplyInterceptorImpl> create() {
    return INSTANCE;
  }
}
