/*
 * Builds MePostPresenterImpl for the injector. get() takes an interceptor from the provider,
 * constructs the presenter with it, and then passes the presenter through the members injector.
 * Every get() call yields a new presenter, while the interceptor's identity depends on the
 * provider.
 */
package com.pelsaro.cyc.presenter.me.mePost.presenter;

import com.pelsaro.cyc.presenter.me.mePost.model.MePostInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MePostPresenterImpl_Factory implements Factory<MePostPresenterImpl> {
  private final MembersInjector<MePostPresenterImpl> mePostPresenterImplMembersInjector;

  private final Provider<MePostInterceptorImpl> mMePostInterceptorImplProvider;

  public MePostPresenterImpl_Factory(
      MembersInjector<MePostPresenterImpl> mePostPresenterImplMembersInjector,
      Provider<MePostInterceptorImpl> mMePostInterceptorImplProvider) {
    // These asserts are checked only with assertions enabled. Without them, a null provider is
    // kept and fails with a NullPointerException on the first get().
    assert mePostPresenterImplMembersInjector != null;
    this.mePostPresenterImplMembersInjector = mePostPresenterImplMembersInjector;
    assert mMePostInterceptorImplProvider != null;
    this.mMePostInterceptorImplProvider = mMePostInterceptorImplProvider;
  }

  @Override
  public MePostPresenterImpl get() {
    return MembersInjectors.injectMembers(
        mePostPresenterImplMembersInjector,
        new MePostPresenterImpl(mMePostInterceptorImplProvider.get()));
  }

  public static Factory<MePostPresenterImpl> create(
      MembersInjector<MePostPresenterImpl> mePostPresenterImplMembersInjector,
      Provider<MePostInterceptorImpl> mMePostInterceptorImplProvider) {
    return new MePostPresenterImpl_Factory(
        mePostPresenterImplMembersInjector, mMePostInterceptorImplProvider);
  }
}
