/*
 * Dagger factory that builds a ScorePresenterImpl from a provider of its interceptor and then runs
 * a members injector on the new instance. Every get call creates a fresh presenter and asks the
 * provider for an interceptor.
 */
package com.pelsaro.cyc.presenter.score.score.presenter;

import com.pelsaro.cyc.presenter.score.score.model.ScoreInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScorePresenterImpl_Factory implements Factory<ScorePresenterImpl> {
  private final MembersInjector<ScorePresenterImpl> scorePresenterImplMembersInjector;

  private final Provider<ScoreInterceptorImpl> mScoreInterceptorImplProvider;

  public ScorePresenterImpl_Factory(
      MembersInjector<ScorePresenterImpl> scorePresenterImplMembersInjector,
      Provider<ScoreInterceptorImpl> mScoreInterceptorImplProvider) {
    // These are Java asserts, so they run only when assertions are enabled. Otherwise a null
    // argument is accepted here and fails later inside get.
    assert scorePresenterImplMembersInjector != null;
    this.scorePresenterImplMembersInjector = scorePresenterImplMembersInjector;
    assert mScoreInterceptorImplProvider != null;
    this.mScoreInterceptorImplProvider = mScoreInterceptorImplProvider;
  }

  @Override
  public ScorePresenterImpl get() {
    // The constructor runs first and members injection second, so injected fields are filled only
    // after construction finishes.
    return MembersInjectors.injectMembers(
        scorePresenterImplMembersInjector,
        new ScorePresenterImpl(mScoreInterceptorImplProvider.get()));
  }

  /**
   * Each call returns a new factory that wraps the given injector and provider.
   */
  public static Factory<ScorePresenterImpl> create(
      MembersInjector<ScorePresenterImpl> scorePresenterImplMembersInjector,
      Provider<ScoreInterceptorImpl> mScoreInterceptorImplProvider) {
    return new ScorePresenterImpl_Factory(
        scorePresenterImplMembersInjector, mScoreInterceptorImplProvider);
  }
}
