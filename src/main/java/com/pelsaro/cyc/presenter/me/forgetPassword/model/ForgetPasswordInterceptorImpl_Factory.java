/*
 * Supplies ForgetPasswordInterceptorImpl objects for injection: create always returns the one
 * shared factory, and each get builds a new interceptor.
 */
package com.pelsaro.cyc.presenter.me.forgetPassword.model;

import dagger.internal.Factory;

public final class ForgetPasswordInterceptorImpl_Factory
    implements Factory<ForgetPasswordInterceptorImpl> {
  private static final ForgetPasswordInterceptorImpl_Factory INSTANCE =
      new ForgetPasswordInterceptorImpl_Factory();

  @Override
  public ForgetPasswordInterceptorImpl get() {
    return new ForgetPasswordInterceptorImpl();
  }

  public static Factory<ForgetPasswordInterceptorImpl> create() {
    return INSTANCE;
  }
}
