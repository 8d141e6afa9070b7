/*
 * Gives a LogisticalExcellentActivity its presenter by taking one from a Provider and assigning it
 * to mExcellentPresenterImpl. The instance path checks for a null activity first. The static
 * helper assigns from a provider the caller passes in and does not check.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.me.excellentLogistical.presenter.ExcellentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticalExcellentActivity_MembersInjector implements MembersInjector<LogisticalExcellentActivity> {
  private final Provider<ExcellentPresenterImpl> mExcellentPresenterImplProvider;

  public LogisticalExcellentActivity_MembersInjector(
      Provider<ExcellentPresenterImpl> mExcellentPresenterImplProvider) {
    // This check runs only when assertions are enabled, so a null provider can otherwise be stored
    // and fail at get().
    assert mExcellentPresenterImplProvider != null;
    this.mExcellentPresenterImplProvider = mExcellentPresenterImplProvider;
  }

  public static MembersInjector<LogisticalExcellentActivity> create(
      Provider<ExcellentPresenterImpl> mExcellentPresenterImplProvider) {
    return new LogisticalExcellentActivity_MembersInjector(mExcellentPresenterImplProvider);
  }

  @Override
  public void injectMembers(LogisticalExcellentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; whether the presenter is shared depends on how the
    // provider is scoped.
    instance.mExcellentPresenterImpl = mExcellentPresenterImplProvider.get();
  }

  public static void injectMExcellentPresenterImpl(
      LogisticalExcellentActivity instance, Provider<ExcellentPresenterImpl> mExcellentPresenterImplProvider) {
    instance.mExcellentPresenterImpl = mExcellentPresenterImplProvider.get();
  }
}
