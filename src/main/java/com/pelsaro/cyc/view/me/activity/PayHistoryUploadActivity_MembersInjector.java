/*
 * Supplies PayHistoryUploadActivity with its presenter: each injection call pulls one instance
 * from the provider given at construction and writes it into the activity's field.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.payHistoryUpload.presenter.PayHistoryPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayHistoryUploadActivity_MembersInjector
    implements MembersInjector<PayHistoryUploadActivity> {
  private final Provider<PayHistoryPresenterImpl> mPayHistoryPresenterProvider;

  public PayHistoryUploadActivity_MembersInjector(
      Provider<PayHistoryPresenterImpl> mPayHistoryPresenterProvider) {
    // The assert only runs with assertions enabled; otherwise a null provider fails later, at
    // injection.
    assert mPayHistoryPresenterProvider != null;
    this.mPayHistoryPresenterProvider = mPayHistoryPresenterProvider;
  }

  public static MembersInjector<PayHistoryUploadActivity> create(
      Provider<PayHistoryPresenterImpl> mPayHistoryPresenterProvider) {
    return new PayHistoryUploadActivity_MembersInjector(mPayHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(PayHistoryUploadActivity instance) {
    // Rejects a null activity with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPayHistoryPresenter = mPayHistoryPresenterProvider.get();
  }

  /**
   * Static form of the same injection, for a caller holding its own provider.
   */
  public static void injectMPayHistoryPresenter(
      PayHistoryUploadActivity instance,
      Provider<PayHistoryPresenterImpl> mPayHistoryPresenterProvider) {
    instance.mPayHistoryPresenter = mPayHistoryPresenterProvider.get();
  }
}
