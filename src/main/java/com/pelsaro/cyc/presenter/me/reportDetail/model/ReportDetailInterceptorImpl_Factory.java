/*
 * Dagger factory for ReportDetailInterceptorImpl: create() returns the one static factory
 * instance, and each get() builds a new interceptor through the empty injectable constructor.
 */
package com.pelsaro.cyc.presenter.me.reportDetail.model;

import dagger.internal.Factory;

public final class ReportDetailInterceptorImpl_Factory
        implements Factory<ReportDetailInterceptorImpl> {
    private static final ReportDetailInterceptorImpl_Factory INSTANCE =
            new ReportDetailInterceptorImpl_Factory();

    @Override
    public ReportDetailInterceptorImpl get() {
        return new ReportDetailInterceptorImpl();
    }

    public static Factory<ReportDetailInterceptorImpl> create() {
        return INSTANCE;
    }
}
