/*
 * Builds MeMemberPresenterImpl for the injector. get() asks the provider for an interceptor,
 * constructs the presenter with it, then runs the new object through the members injector before
 * returning it. Each get() call produces a new presenter; whether the interceptor is new depends
 * on what the provider returns.
 */
package com.pelsaro.cyc.presenter.me.meMember.presenter;

import com.pelsaro.cyc.presenter.me.meMember.model.MeMemberInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeMemberPresenterImpl_Factory implements Factory<MeMemberPresenterImpl> {
  private final MembersInjector<MeMemberPresenterImpl> meMemberPresenterImplMembersInjector;

  private final Provider<MeMemberInterceptorImpl> mMeMemberInterceptorImplProvider;

  public MeMemberPresenterImpl_Factory(
      MembersInjector<MeMemberPresenterImpl> meMemberPresenterImplMembersInjector,
      Provider<MeMemberInterceptorImpl> mMeMemberInterceptorImplProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException on the first get().
    assert meMemberPresenterImplMembersInjector != null;
    this.meMemberPresenterImplMembersInjector = meMemberPresenterImplMembersInjector;
    assert mMeMemberInterceptorImplProvider != null;
    this.mMeMemberInterceptorImplProvider = mMeMemberInterceptorImplProvider;
  }

  @Override
  public MeMemberPresenterImpl get() {
    return MembersInjectors.injectMembers(
        meMemberPresenterImplMembersInjector,
        new MeMemberPresenterImpl(mMeMemberInterceptorImplProvider.get()));
  }

  public static Factory<MeMemberPresenterImpl> create(
      MembersInjector<MeMemberPresenterImpl> meMemberPresenterImplMembersInjector,
      Provider<MeMemberInterceptorImpl> mMeMemberInterceptorImplProvider) {
    return new MeMemberPresenterImpl_Factory(
        meMemberPresenterImplMembersInjector, mMeMemberInterceptorImplProvider);
  }
}
