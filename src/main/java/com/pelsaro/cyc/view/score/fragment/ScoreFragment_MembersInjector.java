/*
 * Dagger members injector for ScoreFragment that fills its mScorePresenter field from a Provider.
 * injectMembers sets the field on a given instance, create wraps a provider, and
 * injectMScorePresenter does the same assignment statically.
 */
package com.pelsaro.cyc.view.score.fragment;

import com.pelsaro.cyc.presenter.score.score.presenter.ScorePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreFragment_MembersInjector implements MembersInjector<ScoreFragment> {
  private final Provider<ScorePresenterImpl> mScorePresenterProvider;

  public ScoreFragment_MembersInjector(Provider<ScorePresenterImpl> mScorePresenterProvider) {  
    assert mScorePresenterProvider != null;
    this.mScorePresenterProvider = mScorePresenterProvider;
  }

  public static MembersInjector<ScoreFragment> create(
      Provider<ScorePresenterImpl> mScorePresenterProvider) {  
    return new ScoreFragment_MembersInjector(mScorePresenterProvider);
  }

  @Override
  public void injectMembers(ScoreFragment instance) {
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share a presenter depends on the
    // provider.
    instance.mScorePresenter = mScorePresenterProvider.get();
  }

  public static void injectMScorePresenter(
      ScoreFragment instance, Provider<ScorePresenterImpl> mScorePresenterProvider) {
    instance.mScorePresenter = mScorePresenterProvider.get();
  }
}
