/*
 * Fills MeScoreActivity's presenter field from a provider. injectMembers rejects a null activity
 * with a NullPointerException, then assigns the result of provider.get() on each call. The static
 * injectMScorePresenter makes the same assignment without the null check.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.meScore.presenter.MeScoreMsgPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeScoreActivity_MembersInjector implements MembersInjector<MeScoreActivity> {
  private final Provider<MeScoreMsgPresenterImpl> mScorePresenterProvider;

  public MeScoreActivity_MembersInjector(Provider<MeScoreMsgPresenterImpl> mScorePresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert mScorePresenterProvider != null;
    this.mScorePresenterProvider = mScorePresenterProvider;
  }

  public static MembersInjector<MeScoreActivity> create(
      Provider<MeScoreMsgPresenterImpl> mScorePresenterProvider) {
    return new MeScoreActivity_MembersInjector(mScorePresenterProvider);
  }

  @Override
  public void injectMembers(MeScoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so mScorePresenter must stay non-private and reachable from this
    // package.
    instance.mScorePresenter = mScorePresenterProvider.get();
  }

  public static void injectMScorePresenter(
      MeScoreActivity instance, Provider<MeScoreMsgPresenterImpl> mScorePresenterProvider) {
    instance.mScorePresenter = mScorePresenterProvider.get();
  }
}
