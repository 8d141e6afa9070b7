/*
 * Builds ScoreMsgPresenterImpl instances for Dagger. get() takes a ScoreMsgInterceptorImpl from
 * its provider, builds the presenter with it through the constructor, then runs the members
 * injector on the new object before returning it. create() wraps the two dependencies in a new
 * factory, so each created factory holds its own pair.
 */
package com.pelsaro.cyc.presenter.score.scoreMsg.presenter;

import com.pelsaro.cyc.presenter.score.scoreMsg.model.ScoreMsgInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ScoreMsgPresenterImpl_Factory implements Factory<ScoreMsgPresenterImpl> {
  private final MembersInjector<ScoreMsgPresenterImpl>
      scoreMsgPresenterImplMembersInjector;

  private final Provider<ScoreMsgInterceptorImpl> mScoreInterceptorImplProvider;

  public ScoreMsgPresenterImpl_Factory(
      MembersInjector<ScoreMsgPresenterImpl> scoreMsgPresenterImplMembersInjector,
      Provider<ScoreMsgInterceptorImpl> mScoreInterceptorImplProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored as given.
    assert scoreMsgPresenterImplMembersInjector != null;
    this.scoreMsgPresenterImplMembersInjector = scoreMsgPresenterImplMembersInjector;
    assert mScoreInterceptorImplProvider != null;
    this.mScoreInterceptorImplProvider = mScoreInterceptorImplProvider;
  }

  @Override
  public ScoreMsgPresenterImpl get() {
    // Constructor injection comes first, so any injected fields or methods see an already built
    // presenter.
    return MembersInjectors.injectMembers(
        scoreMsgPresenterImplMembersInjector,
        new ScoreMsgPresenterImpl(mScoreInterceptorImplProvider.get()));
  }

  public static Factory<ScoreMsgPresenterImpl> create(
      MembersInjector<ScoreMsgPresenterImpl> scoreMsgPresenterImplMembersInjector,
      Provider<ScoreMsgInterceptorImpl> mScoreInterceptorImplProvider) {
    return new ScoreMsgPresenterImpl_Factory(
        scoreMsgPresenterImplMembersInjector, mScoreInterceptorImplProvider);
  }
}
