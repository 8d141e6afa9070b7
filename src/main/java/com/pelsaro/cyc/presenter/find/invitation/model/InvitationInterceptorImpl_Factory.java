/*
 * Dagger factory for InvitationInterceptorImpl: one shared factory object, returned by create(),
 * builds a new instance on every get() call.
 */
package com.pelsaro.cyc.presenter.find.invitation.model;

import dagger.internal.Factory;

public final class InvitationInterceptorImpl_Factory implements Factory<InvitationInterceptorImpl> {
  private static final InvitationInterceptorImpl_Factory INSTANCE =
      new InvitationInterceptorImpl_Factory();

  @Override
  public InvitationInterceptorImpl get() {
    return new InvitationInterceptorImpl();
  }

  public static Factory<InvitationInterceptorImpl> create() {
    return INSTANCE;
  }
}
