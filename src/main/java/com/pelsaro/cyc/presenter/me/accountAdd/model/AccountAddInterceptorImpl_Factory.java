/*
 * Dagger factory that builds a new AccountAddInterceptorImpl on every get(). The constructor needs
 * no arguments, so one shared factory instance serves every caller.
 */
package com.pelsaro.cyc.presenter.me.accountAdd.model;

import dagger.internal.Factory;

public final class AccountAddInterceptorImpl_Factory implements Factory<AccountAddInterceptorImpl> {
    private static final AccountAddInterceptorImpl_Factory INSTANCE = new AccountAddInterceptorImpl_Factory();

    @Override
    public AccountAddInterceptorImpl get() {
        return new AccountAddInterceptorImpl();
    }

    public static Factory<AccountAddInterceptorImpl> create() {
        return INSTANCE;
    }
}
