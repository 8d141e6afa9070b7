/*
 * Dagger factory for InvitationPresenterImpl. It holds a member injector and a provider of
 * InvitationInterceptorImpl. Each get() call builds a new presenter around a freshly provided
 * interceptor, then runs member injection on it. The static create() wraps the two dependencies in
 * a new factory object.
 */
package com.pelsaro.cyc.presenter.find.invitation.presenter;

import com.pelsaro.cyc.presenter.find.invitation.model.InvitationInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InvitationPresenterImpl_Factory implements Factory<InvitationPresenterImpl> {
  private final MembersInjector<InvitationPresenterImpl> invitationPresenterImplMembersInjector;

  private final Provider<InvitationInterceptorImpl> mNewsListInterceptorImplProvider;

  public InvitationPresenterImpl_Factory(
      MembersInjector<InvitationPresenterImpl> invitationPresenterImplMembersInjector,
      Provider<InvitationInterceptorImpl> mNewsListInterceptorImplProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled; otherwise a
    // null dependency fails later, inside get().
    assert invitationPresenterImplMembersInjector != null;
    this.invitationPresenterImplMembersInjector = invitationPresenterImplMembersInjector;
    assert mNewsListInterceptorImplProvider != null;
    this.mNewsListInterceptorImplProvider = mNewsListInterceptorImplProvider;
  }

  @Override
  public InvitationPresenterImpl get() {
    // Constructor injection comes first and member injection second, so injected fields are set
    // only after the constructor has stored the interceptor.
    return MembersInjectors.injectMembers(
        invitationPresenterImplMembersInjector,
        new InvitationPresenterImpl(mNewsListInterceptorImplProvider.get()));
  }

  /**
   * Returns a new factory on every call, unlike the singleton factory used for interceptors
   * without dependencies.
   */
  public static Factory<InvitationPresenterImpl> create(
      MembersInjector<InvitationPresenterImpl> invitationPresenterImplMembersInjector,
      Provider<InvitationInterceptorImpl> mNewsListInterceptorImplProvider) {
    return new InvitationPresenterImpl_Factory(
        invitationPresenterImplMembersInjector, mNewsListInterceptorImplProvider);
  }
}
