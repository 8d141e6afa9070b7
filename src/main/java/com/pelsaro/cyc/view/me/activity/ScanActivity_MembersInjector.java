/*
 * Fills the mScanPresenter field of a ScanActivity from a Provider. Both injectMembers and the
 * static injectMScanPresenter call get() each time, so whether activities share one presenter
 * depends on the provider passed in.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.scan.presenter.ScanPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  private final Provider<ScanPresenterImpl> mScanPresenterProvider;

  public ScanActivity_MembersInjector(Provider<ScanPresenterImpl> mScanPresenterProvider) {
    // This assert is only checked when assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert mScanPresenterProvider != null;
    this.mScanPresenterProvider = mScanPresenterProvider;
  }

  public static MembersInjector<ScanActivity> create(
      Provider<ScanPresenterImpl> mScanPresenterProvider) {
    return new ScanActivity_MembersInjector(mScanPresenterProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScanPresenter = mScanPresenterProvider.get();
  }

  /**
   * Sets the one field directly for a given provider; unlike injectMembers it does no null check
   * on the instance.
   */
  public static void injectMScanPresenter(
      ScanActivity instance, Provider<ScanPresenterImpl> mScanPresenterProvider) {
    instance.mScanPresenter = mScanPresenterProvider.get();
  }
}
