/*
 * Supplies MeReportInterceptorImpl objects from one shared factory instance, since the interceptor
 * needs no dependencies, yet each get call builds a new interceptor.
 */
package com.pelsaro.cyc.presenter.me.meReport.model;

import dagger.internal.Factory;

public final class MeReportInterceptorImpl_Factory implements Factory<MeReportInterceptorImpl> {
  private static final MeReportInterceptorImpl_Factory INSTANCE = new MeReportInterceptorImpl_Factory();

  @Override
  public MeReportInterceptorImpl get() {
    return new MeReportInterceptorImpl();
  }

  public static Factory<MeReportInterceptorImpl> create() {
    return INSTANCE;
  }
}
