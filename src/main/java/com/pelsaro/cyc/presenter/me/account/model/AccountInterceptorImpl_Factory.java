/*
 * Stateless factory: create() always returns the one shared factory instance, while get() builds a
 * new AccountInterceptorImpl on every call.
 */
package com.pelsaro.cyc.presenter.me.account.model;

import dagger.internal.Factory;

public final class AccountInterceptorImpl_Factory implements Factory<AccountInterceptorImpl> {
  private static final AccountInterceptorImpl_Factory INSTANCE = new AccountInterceptorImpl_Factory();

  @Override
  public AccountInterceptorImpl get() {
    return new AccountInterceptorImpl();
  }

  public static Factory<AccountInterceptorImpl> create() {    
    return INSTANCE;
  }

}
