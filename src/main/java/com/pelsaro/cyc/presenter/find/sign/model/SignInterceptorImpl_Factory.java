/*
 * Dagger factory for SignInterceptorImpl: create returns one shared factory instance, and its get
 * builds a fresh interceptor on each call, since the class needs no dependencies.
 */
package com.pelsaro.cyc.presenter.find.sign.model;

import dagger.internal.Factory;

public final class SignInterceptorImpl_Factory implements Factory<SignInterceptorImpl> {
    private static final SignInterceptorImpl_Factory INSTANCE = new SignInterceptorImpl_Factory();

    @Override
    public SignInterceptorImpl get() {
        return new SignInterceptorImpl();
    }

    public static Factory<SignInterceptorImpl> create() {
        return INSTANCE;
    }
}
