/*
 * Dagger Factory that supplies MePrepaymentDetailInterceptorImpl through a single shared factory
 * instance.
 */
package com.pelsaro.cyc.presenter.me.mePrepaymentDetail.model;

import dagger.internal.Factory;

public final class MePrepaymentDetailInterceptorImpl_Factory implements Factory<MePrepaymentDetailInterceptorImpl> {
    private static final MePrepaymentDetailInterceptorImpl_Factory INSTANCE = new MePrepaymentDetailInterceptorImpl_Factory();

    @Override
    public MePrepaymentDetailInterceptorImpl get() {
        // Each get still builds a new interceptor, since the constructor takes no arguments and
        // keeps no state.
        return new MePrepaymentDetailInterceptorImpl();
    }

    public static Factory<MePrepaymentDetailInterceptorImpl> create() {
        return INSTANCE;
    }
}
