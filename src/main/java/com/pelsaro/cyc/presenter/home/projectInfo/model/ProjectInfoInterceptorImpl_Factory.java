/*
 * Supplies ProjectInfoInterceptorImpl to Dagger through one shared, stateless factory instance.
 * Because the interceptor has no dependencies, get builds a new one on every call.
 */
package com.pelsaro.cyc.presenter.home.projectInfo.model;

import dagger.internal.Factory;

public final class ProjectInfoInterceptorImpl_Factory
    implements Factory<ProjectInfoInterceptorImpl> {
  private static final ProjectInfoInterceptorImpl_Factory INSTANCE =
      new ProjectInfoInterceptorImpl_Factory();

  @Override
  public ProjectInfoInterceptorImpl get() {
    return new ProjectInfoInterceptorImpl();
  }

  public static Factory<ProjectInfoInterceptorImpl> create() {
    return INSTANCE;
  }
}
