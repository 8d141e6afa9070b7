/*
 * Assigns a MeFollowCircleFragment's presenter field from a Provider. injectMembers rejects a null
 * fragment with a NullPointerException, while the static injectMMeFollowPresenter makes the same
 * assignment without that check.
 */
package com.pelsaro.cyc.view.me.fragment;

import com.pelsaro.cyc.presenter.me.meFollow.presenter.MeFollowPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFollowCircleFragment_MembersInjector implements MembersInjector<MeFollowCircleFragment> {
  private final Provider<MeFollowPresenterImpl> mMeFollowPresenterProvider;

  public MeFollowCircleFragment_MembersInjector(
      Provider<MeFollowPresenterImpl> mMeFollowPresenterProvider) {
    // A Java assert runs only when assertions are enabled, so a null provider may otherwise be
    // stored.
    assert mMeFollowPresenterProvider != null;
    this.mMeFollowPresenterProvider = mMeFollowPresenterProvider;
  }

  public static MembersInjector<MeFollowCircleFragment> create(
      Provider<MeFollowPresenterImpl> mMeFollowPresenterProvider) {
    return new MeFollowCircleFragment_MembersInjector(mMeFollowPresenterProvider);
  }

  @Override
  public void injectMembers(MeFollowCircleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again; whether that returns a shared presenter depends on
    // the provider.
    instance.mMeFollowPresenter = mMeFollowPresenterProvider.get();
  }

  public static void injectMMeFollowPresenter(
      MeFollowCircleFragment instance, Provider<MeFollowPresenterImpl> mMeFollowPresenterProvider) {
    instance.mMeFollowPresenter = mMeFollowPresenterProvider.get();
  }
}
