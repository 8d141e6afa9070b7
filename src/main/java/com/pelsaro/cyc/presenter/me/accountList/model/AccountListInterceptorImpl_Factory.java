/*
 * Provides AccountListInterceptorImpl instances to Dagger: create() returns the one shared
 * factory, and each get() call builds a new interceptor with the no-argument constructor.
 */
package com.pelsaro.cyc.presenter.me.accountList.model;

import dagger.internal.Factory;

public final class AccountListInterceptorImpl_Factory implements Factory<AccountListInterceptorImpl> {
    private static final AccountListInterceptorImpl_Factory INSTANCE = new AccountListInterceptorImpl_Factory();

    @Override
    public AccountListInterceptorImpl get() {
        return new AccountListInterceptorImpl();
    }

    public static Factory<AccountListInterceptorImpl> create() {
        return INSTANCE;
    }
}
