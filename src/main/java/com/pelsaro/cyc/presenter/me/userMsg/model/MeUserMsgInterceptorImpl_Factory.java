/*
 * Supplies MeUserMsgInterceptorImpl for injection; create() returns one shared static factory,
 * while each get() builds a new interceptor, which has no fields.
 */
package com.pelsaro.cyc.presenter.me.userMsg.model;

import dagger.internal.Factory;

public final class MeUserMsgInterceptorImpl_Factory implements Factory<MeUserMsgInterceptorImpl> {
  private static final MeUserMsgInterceptorImpl_Factory INSTANCE =
      new MeUserMsgInterceptorImpl_Factory();

  @Override
  public MeUserMsgInterceptorImpl get() {
    return new MeUserMsgInterceptorImpl();
  }

  public static Factory<MeUserMsgInterceptorImpl> create() {
    return INSTANCE;
  }
}
