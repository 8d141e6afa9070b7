/*
 * Supplies LoginInterceptorImpl to the injector through one stateless factory object. Every get
 * builds a new interceptor, since the class has no dependencies to pass.
 */
package com.pelsaro.cyc.presenter.me.login.model;

import dagger.internal.Factory;

public final class LoginInterceptorImpl_Factory implements Factory<LoginInterceptorImpl> {
  private static final LoginInterceptorImpl_Factory INSTANCE = new LoginInterceptorImpl_Factory();

  @Override
  public LoginInterceptorImpl get() {  
    return new LoginInterceptorImpl();
  }

  public static Factory<LoginInterceptorImpl> create() {
    return INSTANCE;
  }
}
