/*
 * Gives MeAddressActivity its presenter for Dagger by writing the provider's value into
 * mMeAddressPresenter, through injectMembers or through the static helper.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.address.presenter.MeAddressPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeAddressActivity_MembersInjector implements MembersInjector<MeAddressActivity> {
  private final Provider<MeAddressPresenterImpl> mMeAddressPresenterProvider;

  public MeAddressActivity_MembersInjector(
      Provider<MeAddressPresenterImpl> mMeAddressPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // get.
    assert mMeAddressPresenterProvider != null;
    this.mMeAddressPresenterProvider = mMeAddressPresenterProvider;
  }

  public static MembersInjector<MeAddressActivity> create(
      Provider<MeAddressPresenterImpl> mMeAddressPresenterProvider) {
    return new MeAddressActivity_MembersInjector(mMeAddressPresenterProvider);
  }

  @Override
  public void injectMembers(MeAddressActivity instance) {
    // A null activity fails here with a clear message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMeAddressPresenter = mMeAddressPresenterProvider.get();
  }

  public static void injectMMeAddressPresenter(
      MeAddressActivity instance, Provider<MeAddressPresenterImpl> mMeAddressPresenterProvider) {
    // Same write as injectMembers, but without rejecting a null activity.
    instance.mMeAddressPresenter = mMeAddressPresenterProvider.get();
  }
}
