/*
 * Fills MeSupplyDemandActivity's presenter field from a provider. injectMembers throws a
 * NullPointerException for a null activity and otherwise assigns the result of provider.get() to
 * mMeSupplyDemandPresenter. The static injectMMeSupplyDemandPresenter makes the same assignment
 * with no null check.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.meSupplyDemand.presenter.MeSupplyDemandPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeSupplyDemandActivity_MembersInjector
    implements MembersInjector<MeSupplyDemandActivity> {
  private final Provider<MeSupplyDemandPresenterImpl> mMeSupplyDemandPresenterProvider;

  public MeSupplyDemandActivity_MembersInjector(
      Provider<MeSupplyDemandPresenterImpl> mMeSupplyDemandPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider shows up as a
    // NullPointerException in injectMembers.
    assert mMeSupplyDemandPresenterProvider != null;
    this.mMeSupplyDemandPresenterProvider = mMeSupplyDemandPresenterProvider;
  }

  public static MembersInjector<MeSupplyDemandActivity> create(
      Provider<MeSupplyDemandPresenterImpl> mMeSupplyDemandPresenterProvider) {
    return new MeSupplyDemandActivity_MembersInjector(mMeSupplyDemandPresenterProvider);
  }

  @Override
  public void injectMembers(MeSupplyDemandActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so mMeSupplyDemandPresenter must stay non-private and in this
    // package.
    instance.mMeSupplyDemandPresenter = mMeSupplyDemandPresenterProvider.get();
  }

  public static void injectMMeSupplyDemandPresenter(
      MeSupplyDemandActivity instance,
      Provider<MeSupplyDemandPresenterImpl> mMeSupplyDemandPresenterProvider) {
    instance.mMeSupplyDemandPresenter = mMeSupplyDemandPresenterProvider.get();
  }
}
