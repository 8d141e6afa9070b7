/*
 * Dagger factory for AccountPasswordInterceptorImpl: create() returns the one shared factory, and
 * each get() call builds a new interceptor with its no-argument constructor.
 */
package com.pelsaro.cyc.presenter.me.accountPassword.model;

import dagger.internal.Factory;

public final class AccountPasswordInterceptorImpl_Factory implements Factory<AccountPasswordInterceptorImpl> {
    private static final AccountPasswordInterceptorImpl_Factory INSTANCE =
            new AccountPasswordInterceptorImpl_Factory();

    @Override
    public AccountPasswordInterceptorImpl get() {
        return new AccountPasswordInterceptorImpl();
    }

    public static Factory<AccountPasswordInterceptorImpl> create() {
        return INSTANCE;
    }
}
