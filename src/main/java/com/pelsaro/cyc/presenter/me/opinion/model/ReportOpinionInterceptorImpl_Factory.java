/*
 * create() always returns the single shared factory, and each get() constructs a new
 * ReportOpinionInterceptorImpl.
 */
package com.pelsaro.cyc.presenter.me.opinion.model;

import dagger.internal.Factory;

public final class ReportOpinionInterceptorImpl_Factory implements Factory<ReportOpinionInterceptorImpl> {
  @Override
  public ReportOpinionInterceptorImpl get() {    return new ReportOpinionInterceptorImpl();  }

  public static Factory<ReportOpinionInterceptorImpl> create() {    return INSTANCE;  }
  private static final ReportOpinionInterceptorImpl_Factory INSTANCE = new ReportOpinionInterceptorImpl_Factory();
}
