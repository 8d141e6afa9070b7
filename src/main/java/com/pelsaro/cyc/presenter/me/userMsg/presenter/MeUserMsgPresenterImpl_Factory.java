/*
 * Dagger factory that builds a MeUserMsgPresenterImpl. Its get method creates a new presenter
 * around an interceptor taken from the provider, then runs member injection on it before returning
 * it. Both dependencies are fixed at construction.
 */
package com.pelsaro.cyc.presenter.me.userMsg.presenter;

import com.pelsaro.cyc.presenter.me.userMsg.model.MeUserMsgInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeUserMsgPresenterImpl_Factory implements Factory<MeUserMsgPresenterImpl> {
  private final MembersInjector<MeUserMsgPresenterImpl> meUserMsgPresenterImplMembersInjector;
  private final Provider<MeUserMsgInterceptorImpl> mMeAddressInterceptorImplProvider;

  public MeUserMsgPresenterImpl_Factory(
      MembersInjector<MeUserMsgPresenterImpl> meUserMsgPresenterImplMembersInjector,
      Provider<MeUserMsgInterceptorImpl> mMeAddressInterceptorImplProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null dependency
    // fails later, in get.
    assert meUserMsgPresenterImplMembersInjector != null;
    this.meUserMsgPresenterImplMembersInjector = meUserMsgPresenterImplMembersInjector;
    assert mMeAddressInterceptorImplProvider != null;
    this.mMeAddressInterceptorImplProvider = mMeAddressInterceptorImplProvider;
  }

  @Override
  public MeUserMsgPresenterImpl get() {
    // Each call constructs a fresh presenter and asks the provider for its interceptor; whether
    // that interceptor is shared is up to the provider.
    return MembersInjectors.injectMembers(
        meUserMsgPresenterImplMembersInjector,
        new MeUserMsgPresenterImpl(mMeAddressInterceptorImplProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<MeUserMsgPresenterImpl> create(
      MembersInjector<MeUserMsgPresenterImpl> meUserMsgPresenterImplMembersInjector,
      Provider<MeUserMsgInterceptorImpl> mMeAddressInterceptorImplProvider) {
    return new MeUserMsgPresenterImpl_Factory(
        meUserMsgPresenterImplMembersInjector, mMeAddressInterceptorImplProvider);
  }
}
