/*
 * Assigns a MeFragment's mMePresenter field from a Provider. injectMembers throws a
 * NullPointerException for a null fragment, while the static injectMMePresenter does the same
 * assignment without checking it.
 */
package com.pelsaro.cyc.view.me.fragment;

import com.pelsaro.cyc.presenter.me.me.presenter.MePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MePresenterImpl> mMePresenterProvider;

  public MeFragment_MembersInjector(Provider<MePresenterImpl> mMePresenterProvider) {
    // Runs only with Java assertions enabled, so a null provider may be stored otherwise.
    assert mMePresenterProvider != null;
    this.mMePresenterProvider = mMePresenterProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<MePresenterImpl> mMePresenterProvider) {
    return new MeFragment_MembersInjector(mMePresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection; its scope decides whether instances are shared.
    instance.mMePresenter = mMePresenterProvider.get();
  }

  public static void injectMMePresenter(
      MeFragment instance, Provider<MePresenterImpl> mMePresenterProvider) {
    instance.mMePresenter = mMePresenterProvider.get();
  }
}
