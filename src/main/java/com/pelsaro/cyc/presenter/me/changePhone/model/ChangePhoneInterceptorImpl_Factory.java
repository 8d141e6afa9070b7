/*
 * Dagger factory for ChangePhoneInterceptorImpl: create() hands out one shared factory, and its
 * get() builds a new interceptor on each call because the constructor takes no dependencies.
 */
package com.pelsaro.cyc.presenter.me.changePhone.model;

import dagger.internal.Factory;

public final class ChangePhoneInterceptorImpl_Factory
        implements Factory<ChangePhoneInterceptorImpl> {
    private static final ChangePhoneInterceptorImpl_Factory INSTANCE =
            new ChangePhoneInterceptorImpl_Factory();

    @Override
    public ChangePhoneInterceptorImpl get() {
        return new ChangePhoneInterceptorImpl();
    }

    public static Factory<ChangePhoneInterceptorImpl> create() {
        return INSTANCE;
    }
}
