/*
 * Dagger members injector that sets VipApplyActivity's mVipApplyPresenter field from a Provider of
 * VipApplyPresenterImpl; create wraps the provider and injectMembers reads it on each call.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.vipApply.presenter.VipApplyPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipApplyActivity_MembersInjector implements MembersInjector<VipApplyActivity> {
  private final Provider<VipApplyPresenterImpl> mVipApplyPresenterProvider;

  public VipApplyActivity_MembersInjector(
      Provider<VipApplyPresenterImpl> mVipApplyPresenterProvider) {
    // Checked only with Java assertions enabled; otherwise a null provider fails later at get().
    assert mVipApplyPresenterProvider != null;
    this.mVipApplyPresenterProvider = mVipApplyPresenterProvider;
  }

  public static MembersInjector<VipApplyActivity> create(
      Provider<VipApplyPresenterImpl> mVipApplyPresenterProvider) {
    return new VipApplyActivity_MembersInjector(mVipApplyPresenterProvider);
  }

  @Override
  public void injectMembers(VipApplyActivity instance) {
    // A null activity is rejected before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mVipApplyPresenter = mVipApplyPresenterProvider.get();
  }

  /**
   * Static form setting the same field from any provider, skipping the null check on instance.
   */
  public static void injectMVipApplyPresenter(
      VipApplyActivity instance, Provider<VipApplyPresenterImpl> mVipApplyPresenterProvider) {
    instance.mVipApplyPresenter = mVipApplyPresenterProvider.get();
  }
}
