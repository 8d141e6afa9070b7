/*
 * Sets VipMapActivity's presenter from a Provider: injectMembers rejects a null activity with
 * NullPointerException, then assigns mMapPresenter a get() result, and the static
 * injectMMapPresenter assigns one without that check.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.vipMap.presenter.VipMapPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipMapActivity_MembersInjector implements MembersInjector<VipMapActivity> {
  /**
   * Each injection calls get() again, so whether activities share a presenter depends on the
   * provider.
   */
  private final Provider<VipMapPresenterImpl> mMapPresenterProvider;

  public VipMapActivity_MembersInjector(Provider<VipMapPresenterImpl> mMapPresenterProvider) {
    assert mMapPresenterProvider != null;
    this.mMapPresenterProvider = mMapPresenterProvider;
  }

  public static MembersInjector<VipMapActivity> create(
      Provider<VipMapPresenterImpl> mMapPresenterProvider) {
    return new VipMapActivity_MembersInjector(mMapPresenterProvider);
  }

  @Override
  public void injectMembers(VipMapActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMapPresenter = mMapPresenterProvider.get();
  }

  public static void injectMMapPresenter(
      VipMapActivity instance, Provider<VipMapPresenterImpl> mMapPresenterProvider) {
    instance.mMapPresenter = mMapPresenterProvider.get();
  }
}
