/*
 * Dagger factory for ScanInterceptorImpl: create() returns one static factory, and each get()
 * constructs a new interceptor with the no-argument constructor.
 */
package com.pelsaro.cyc.presenter.me.scan.model;

import dagger.internal.Factory;

public final class ScanInterceptorImpl_Factory
        implements Factory<ScanInterceptorImpl> {
    private static final ScanInterceptorImpl_Factory INSTANCE =
            new ScanInterceptorImpl_Factory();

    @Override
    public ScanInterceptorImpl get() {
        return new ScanInterceptorImpl();
    }

    public static Factory<ScanInterceptorImpl> create() {
        return INSTANCE;
    }
}
