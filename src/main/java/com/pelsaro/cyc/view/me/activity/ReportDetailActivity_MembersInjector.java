/*
 * Fills ReportDetailActivity's mReportDetailPresenter from a Provider that is supplied once at
 * construction.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.reportDetail.presenter.ReportDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDetailActivity_MembersInjector
    implements MembersInjector<ReportDetailActivity> {
  private final Provider<ReportDetailPresenterImpl> mReportDetailPresenterProvider;

  public ReportDetailActivity_MembersInjector(
      Provider<ReportDetailPresenterImpl> mReportDetailPresenterProvider) {
    assert mReportDetailPresenterProvider != null;
    this.mReportDetailPresenterProvider = mReportDetailPresenterProvider;
  }

  public static MembersInjector<ReportDetailActivity> create(
      Provider<ReportDetailPresenterImpl> mReportDetailPresenterProvider) {
    return new ReportDetailActivity_MembersInjector(mReportDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ReportDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a new get() from the provider, after rejecting a null activity with a
    // NullPointerException.
    instance.mReportDetailPresenter = mReportDetailPresenterProvider.get();
  }

  public static void injectMReportDetailPresenter(
      ReportDetailActivity instance,
      Provider<ReportDetailPresenterImpl> mReportDetailPresenterProvider) {
    // The static form does the same assignment but performs no null check on the instance.
    instance.mReportDetailPresenter = mReportDetailPresenterProvider.get();
  }
}
