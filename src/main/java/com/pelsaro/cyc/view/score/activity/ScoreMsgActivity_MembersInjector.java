/*
 * Assigns ScoreMsgActivity's injected presenter field from a Provider held since construction.
 * injectMembers throws NullPointerException for a null activity and otherwise calls get() once per
 * injection. The static helper does the same assignment with a caller-supplied provider and no
 * null check.
 */
package com.pelsaro.cyc.view.score.activity;

import com.pelsaro.cyc.presenter.score.scoreMsg.presenter.ScoreMsgPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ScoreMsgActivity_MembersInjector implements MembersInjector<ScoreMsgActivity> {
  private final Provider<ScoreMsgPresenterImpl> mScoreMsgPresenterProvider;

  public ScoreMsgActivity_MembersInjector(
      Provider<ScoreMsgPresenterImpl> mScoreMsgPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert mScoreMsgPresenterProvider != null;
    this.mScoreMsgPresenterProvider = mScoreMsgPresenterProvider;
  }

  public static MembersInjector<ScoreMsgActivity> create(
      Provider<ScoreMsgPresenterImpl> mScoreMsgPresenterProvider) {
    return new ScoreMsgActivity_MembersInjector(mScoreMsgPresenterProvider);
  }

  @Override
  public void injectMembers(ScoreMsgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScoreMsgPresenter = mScoreMsgPresenterProvider.get();
  }

  public static void injectMScoreMsgPresenter(
      ScoreMsgActivity instance, Provider<ScoreMsgPresenterImpl> mScoreMsgPresenterProvider) {
    instance.mScoreMsgPresenter = mScoreMsgPresenterProvider.get();
  }
}
