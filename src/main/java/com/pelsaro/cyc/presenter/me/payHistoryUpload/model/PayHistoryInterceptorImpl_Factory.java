/*
 * Supplies PayHistoryInterceptorImpl instances for injection, building a new one on each get call.
 * Since the factory holds no state, create always returns one shared instance.
 */
package com.pelsaro.cyc.presenter.me.payHistoryUpload.model;

import dagger.internal.Factory;

public final class PayHistoryInterceptorImpl_Factory implements Factory<PayHistoryInterceptorImpl> {
  private static final PayHistoryInterceptorImpl_Factory INSTANCE = new PayHistoryInterceptorImpl_Factory();

  @Override
  public PayHistoryInterceptorImpl get() {  
    return new PayHistoryInterceptorImpl();
  }

  public static Factory<PayHistoryInterceptorImpl> create() {
    return INSTANCE;
  }
}
