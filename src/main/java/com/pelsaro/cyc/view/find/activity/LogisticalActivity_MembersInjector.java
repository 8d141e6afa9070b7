/*
 * Gives a LogisticalActivity its presenter by taking a value from a Provider and assigning it to
 * the activity's mLogisticalPresenterImpl field. The constructor keeps the provider. injectMembers
 * rejects a null activity before assigning. The static helper makes the same assignment from a
 * provider the caller passes in, with no null check.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.me.logistical.presenter.LogisticalPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticalActivity_MembersInjector implements MembersInjector<LogisticalActivity> {
  private final Provider<LogisticalPresenterImpl> mLogisticalPresenterImplProvider;

  public LogisticalActivity_MembersInjector(
      Provider<LogisticalPresenterImpl> mLogisticalPresenterImplProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get().
    assert mLogisticalPresenterImplProvider != null;
    this.mLogisticalPresenterImplProvider = mLogisticalPresenterImplProvider;
  }

  public static MembersInjector<LogisticalActivity> create(
      Provider<LogisticalPresenterImpl> mLogisticalPresenterImplProvider) {
    return new LogisticalActivity_MembersInjector(mLogisticalPresenterImplProvider);
  }

  @Override
  public void injectMembers(LogisticalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether activities share one presenter depends
    // on the provider's scope.
    instance.mLogisticalPresenterImpl = mLogisticalPresenterImplProvider.get();
  }

  public static void injectMLogisticalPresenterImpl(
      LogisticalActivity instance, Provider<LogisticalPresenterImpl> mLogisticalPresenterImplProvider) {
    instance.mLogisticalPresenterImpl = mLogisticalPresenterImplProvider.get();
  }
}
