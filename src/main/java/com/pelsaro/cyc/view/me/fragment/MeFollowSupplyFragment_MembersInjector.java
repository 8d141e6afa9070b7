/*
 * Assigns a MeFollowSupplyFragment's presenter field from a Provider. injectMembers throws a
 * NullPointerException for a null fragment, while the static injectMMeFollowPresenter does the
 * same assignment without checking.
 */
package com.pelsaro.cyc.view.me.fragment;

import com.pelsaro.cyc.presenter.me.meFollow.presenter.MeFollowPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFollowSupplyFragment_MembersInjector implements MembersInjector<MeFollowSupplyFragment> {
  private final Provider<MeFollowPresenterImpl> mMeFollowPresenterProvider;

  public MeFollowSupplyFragment_MembersInjector(
      Provider<MeFollowPresenterImpl> mMeFollowPresenterProvider) {
    // This check runs only with Java assertions enabled; otherwise a null provider is stored as
    // given.
    assert mMeFollowPresenterProvider != null;
    this.mMeFollowPresenterProvider = mMeFollowPresenterProvider;
  }

  public static MembersInjector<MeFollowSupplyFragment> create(
      Provider<MeFollowPresenterImpl> mMeFollowPresenterProvider) {
    return new MeFollowSupplyFragment_MembersInjector(mMeFollowPresenterProvider);
  }

  @Override
  public void injectMembers(MeFollowSupplyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call; its scope decides whether the presenter is shared.
    instance.mMeFollowPresenter = mMeFollowPresenterProvider.get();
  }

  public static void injectMMeFollowPresenter(
      MeFollowSupplyFragment instance, Provider<MeFollowPresenterImpl> mMeFollowPresenterProvider) {
    instance.mMeFollowPresenter = mMeFollowPresenterProvider.get();
  }
}
