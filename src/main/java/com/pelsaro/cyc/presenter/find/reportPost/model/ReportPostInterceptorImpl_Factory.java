/*
 * Dagger factory for ReportPostInterceptorImpl: create returns one shared factory instance, and
 * its get builds a new interceptor on every call, since the class has no dependencies.
 */
package com.pelsaro.cyc.presenter.find.reportPost.model;

import dagger.internal.Factory;

public final class ReportPostInterceptorImpl_Factory implements Factory<ReportPostInterceptorImpl> {
    private static final ReportPostInterceptorImpl_Factory INSTANCE = new ReportPostInterceptorImpl_Factory();

    @Override
    public ReportPostInterceptorImpl get() {
        return new ReportPostInterceptorImpl();
    }

    public static Factory<ReportPostInterceptorImpl> create() {
        return INSTANCE;
    }
}
