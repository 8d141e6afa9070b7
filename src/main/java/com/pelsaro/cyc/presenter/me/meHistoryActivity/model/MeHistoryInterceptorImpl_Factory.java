/*
 * Dagger factory for MeHistoryInterceptorImpl. The interceptor has no dependencies, so create
 * returns one shared factory instance, and each get call builds a new interceptor.
 */
package com.pelsaro.cyc.presenter.me.meHistoryActivity.model;

import dagger.internal.Factory;

public final class MeHistoryInterceptorImpl_Factory
        implements Factory<MeHistoryInterceptorImpl> {
    private static final MeHistoryInterceptorImpl_Factory INSTANCE =
            new MeHistoryInterceptorImpl_Factory();

    @Override
    public MeHistoryInterceptorImpl get() {
        return new MeHistoryInterceptorImpl();
    }

    public static Factory<MeHistoryInterceptorImpl> create() {
        return INSTANCE;
    }
}
