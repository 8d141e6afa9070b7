/*
 * Supplies ProjectInfoDetailInterceptorImpl to Dagger through one shared factory instance. Since
 * the interceptor needs no dependencies, get simply creates a new instance on every call.
 */
package com.pelsaro.cyc.presenter.home.projectInfoDetail.model;

import dagger.internal.Factory;

public final class ProjectInfoDetailInterceptorImpl_Factory
    implements Factory<ProjectInfoDetailInterceptorImpl> {
  private static final ProjectInfoDetailInterceptorImpl_Factory INSTANCE =
      new ProjectInfoDetailInterceptorImpl_Factory();

  @Override
  public ProjectInfoDetailInterceptorImpl get() {
    return new ProjectInfoDetailInterceptorImpl();
  }

  public static Factory<ProjectInfoDetailInterceptorImpl> create() {
    return INSTANCE;
  }
}
