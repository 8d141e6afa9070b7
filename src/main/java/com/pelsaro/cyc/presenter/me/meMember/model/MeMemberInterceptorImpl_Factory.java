/*
 * Supplies MeMemberInterceptorImpl for injection. create() hands out one shared factory, and each
 * get() builds a fresh interceptor through the no-argument constructor.
 */
package com.pelsaro.cyc.presenter.me.meMember.model;

import dagger.internal.Factory;

public final class MeMemberInterceptorImpl_Factory implements Factory<MeMemberInterceptorImpl> {
  private static final MeMemberInterceptorImpl_Factory INSTANCE =
      new MeMemberInterceptorImpl_Factory();

  @Override
  public MeMemberInterceptorImpl get() {
    return new MeMemberInterceptorImpl();
  }

  public static Factory<MeMemberInterceptorImpl> create() {
    return INSTANCE;
  }
}
