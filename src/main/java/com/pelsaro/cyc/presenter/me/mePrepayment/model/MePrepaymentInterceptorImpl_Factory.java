/*
 * Dagger Factory that supplies MePrepaymentInterceptorImpl.
 */
package com.pelsaro.cyc.presenter.me.mePrepayment.model;

import dagger.internal.Factory;

public final class MePrepaymentInterceptorImpl_Factory implements Factory<MePrepaymentInterceptorImpl> {
    /**
     * The factory holds no state, so one shared instance serves every create call.
     */
    private static final MePrepaymentInterceptorImpl_Factory INSTANCE = new MePrepaymentInterceptorImpl_Factory();

    @Override
    public MePrepaymentInterceptorImpl get() {
        // A new interceptor is built on each get; only the factory is shared.
        return new MePrepaymentInterceptorImpl();
    }

    public static Factory<MePrepaymentInterceptorImpl> create() {
        return INSTANCE;
    }
}
