/*
 * Builds MeScoreMsgPresenterImpl instances for Dagger. Each get() constructs a new presenter with
 * an interceptor taken from the provider, then runs the members injector on it before returning
 * it. create() only wraps the two dependencies in a new factory, and nothing is cached, so every
 * get() yields a distinct presenter.
 */
package com.pelsaro.cyc.presenter.me.meScore.presenter;

import com.pelsaro.cyc.presenter.me.meScore.model.MeScoreInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeScoreMsgPresenterImpl_Factory implements Factory<MeScoreMsgPresenterImpl> {
  private final MembersInjector<MeScoreMsgPresenterImpl> meScoreMsgPresenterImplMembersInjector;
  private final Provider<MeScoreInterceptorImpl> mScoreInterceptorImplProvider;

  public MeScoreMsgPresenterImpl_Factory(
      MembersInjector<MeScoreMsgPresenterImpl> meScoreMsgPresenterImplMembersInjector,
      Provider<MeScoreInterceptorImpl> mScoreInterceptorImplProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null argument is stored
    // here and fails later, inside get().
    assert meScoreMsgPresenterImplMembersInjector != null;
    this.meScoreMsgPresenterImplMembersInjector = meScoreMsgPresenterImplMembersInjector;
    assert mScoreInterceptorImplProvider != null;
    this.mScoreInterceptorImplProvider = mScoreInterceptorImplProvider;
  }

  @Override
  public MeScoreMsgPresenterImpl get() {
    // Constructor injection happens first, then the members injector fills injected fields and
    // methods, so the caller receives a fully injected presenter.
    return MembersInjectors.injectMembers(
        meScoreMsgPresenterImplMembersInjector,
        new MeScoreMsgPresenterImpl(mScoreInterceptorImplProvider.get()));
  }

  public static Factory<MeScoreMsgPresenterImpl> create(
      MembersInjector<MeScoreMsgPresenterImpl> meScoreMsgPresenterImplMembersInjector,
      Provider<MeScoreInterceptorImpl> mScoreInterceptorImplProvider) {
    return new MeScoreMsgPresenterImpl_Factory(
        meScoreMsgPresenterImplMembersInjector, mScoreInterceptorImplProvider);
  }
}
