/*
 * Assigns a MeFollowUserFragment's presenter field from a Provider. injectMembers rejects a null
 * fragment with a NullPointerException, while the static injectMMeFollowPresenter assigns without
 * that check.
 */
package com.pelsaro.cyc.view.me.fragment;

import com.pelsaro.cyc.presenter.me.meFollow.presenter.MeFollowPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFollowUserFragment_MembersInjector implements MembersInjector<MeFollowUserFragment> {
  private final Provider<MeFollowPresenterImpl> mMeFollowPresenterProvider;

  public MeFollowUserFragment_MembersInjector(
      Provider<MeFollowPresenterImpl> mMeFollowPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider is kept.
    assert mMeFollowPresenterProvider != null;
    this.mMeFollowPresenterProvider = mMeFollowPresenterProvider;
  }

  public static MembersInjector<MeFollowUserFragment> create(
      Provider<MeFollowPresenterImpl> mMeFollowPresenterProvider) {
    return new MeFollowUserFragment_MembersInjector(mMeFollowPresenterProvider);
  }

  @Override
  public void injectMembers(MeFollowUserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the presenter is shared depends on the
    // provider's scope.
    instance.mMeFollowPresenter = mMeFollowPresenterProvider.get();
  }

  public static void injectMMeFollowPresenter(
      MeFollowUserFragment instance, Provider<MeFollowPresenterImpl> mMeFollowPresenterProvider) {
    instance.mMeFollowPresenter = mMeFollowPresenterProvider.get();
  }
}
