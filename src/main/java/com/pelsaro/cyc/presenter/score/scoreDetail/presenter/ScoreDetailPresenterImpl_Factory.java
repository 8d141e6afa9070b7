/*
 * Dagger factory that creates a ScoreDetailPresenterImpl from a provider of
 * ScoreDetailInterceptorImpl and then applies a members injector to it. Every get call produces a
 * new presenter with an interceptor freshly taken from the provider.
 */
package com.pelsaro.cyc.presenter.score.scoreDetail.presenter;

import com.pelsaro.cyc.presenter.score.scoreDetail.model.ScoreDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScoreDetailPresenterImpl_Factory implements Factory<ScoreDetailPresenterImpl> {
  private final MembersInjector<ScoreDetailPresenterImpl> scoreDetailPresenterImplMembersInjector;

  private final Provider<ScoreDetailInterceptorImpl> mScoreInterceptorImplProvider;

  public ScoreDetailPresenterImpl_Factory(
      MembersInjector<ScoreDetailPresenterImpl> scoreDetailPresenterImplMembersInjector,
      Provider<ScoreDetailInterceptorImpl> mScoreInterceptorImplProvider) {
    // These null checks are assertions, so they take effect only when assertions are enabled.
    // Without them, a null argument surfaces later as a failure in get.
    assert scoreDetailPresenterImplMembersInjector != null;
    this.scoreDetailPresenterImplMembersInjector = scoreDetailPresenterImplMembersInjector;
    assert mScoreInterceptorImplProvider != null;
    this.mScoreInterceptorImplProvider = mScoreInterceptorImplProvider;
  }

  @Override
  public ScoreDetailPresenterImpl get() {
    // The presenter is constructed before members injection, so fields injected by the injector
    // are set after the constructor has run, and the injected instance is what gets returned.
    return MembersInjectors.injectMembers(
        scoreDetailPresenterImplMembersInjector,
        new ScoreDetailPresenterImpl(mScoreInterceptorImplProvider.get()));
  }

  /**
   * Each call returns a new factory holding the injector and provider it was given.
   */
  public static Factory<ScoreDetailPresenterImpl> create(
      MembersInjector<ScoreDetailPresenterImpl> scoreDetailPresenterImplMembersInjector,
      Provider<ScoreDetailInterceptorImpl> mScoreInterceptorImplProvider) {
    return new ScoreDetailPresenterImpl_Factory(
        scoreDetailPresenterImplMembersInjector, mScoreInterceptorImplProvider);
  }
}
