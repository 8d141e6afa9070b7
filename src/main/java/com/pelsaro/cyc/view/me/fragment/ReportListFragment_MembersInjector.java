/*
 * Fills ReportListFragment's mMeReportPresenter from a Provider of MeReportPresenterImpl.
 * injectMembers throws NullPointerException for a null fragment before it assigns the field. The
 * static injectMMeReportPresenter does the same assignment with no null check. Each injection
 * calls get() on the provider once.
 */
package com.pelsaro.cyc.view.me.fragment;

import com.pelsaro.cyc.presenter.me.meReport.presenter.MeReportPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportListFragment_MembersInjector implements MembersInjector<ReportListFragment> {
  private final Provider<MeReportPresenterImpl> mMeReportPresenterProvider;

  public ReportListFragment_MembersInjector(Provider<MeReportPresenterImpl> mMeReportPresenterProvider) {  
    // This check runs only when Java assertions are enabled. Otherwise a null provider is stored
    // and only fails at the first injection.
    assert mMeReportPresenterProvider != null;
    this.mMeReportPresenterProvider = mMeReportPresenterProvider;
  }

  public static MembersInjector<ReportListFragment> create(Provider<MeReportPresenterImpl> mMeReportPresenterProvider) {
    return new ReportListFragment_MembersInjector(mMeReportPresenterProvider);
  }

  @Override
  public void injectMembers(ReportListFragment instance) {    
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMeReportPresenter = mMeReportPresenterProvider.get();
  }

  public static void injectMMeReportPresenter(ReportListFragment instance, Provider<MeReportPresenterImpl> mMeReportPresenterProvider) {
    instance.mMeReportPresenter = mMeReportPresenterProvider.get();
  }
}
