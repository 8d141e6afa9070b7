/*
 * Fills RefundActivity's mOrderRefundPresenter from a Provider that is supplied once at
 * construction.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.orderRefund.presenter.OrderRefundPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundActivity_MembersInjector
    implements MembersInjector<RefundActivity> {
  private final Provider<OrderRefundPresenterImpl> mOrderRefundPresenterProvider;

  public RefundActivity_MembersInjector(
      Provider<OrderRefundPresenterImpl> mOrderRefundPresenterProvider) {
    assert mOrderRefundPresenterProvider != null;
    this.mOrderRefundPresenterProvider = mOrderRefundPresenterProvider;
  }

  public static MembersInjector<RefundActivity> create(
      Provider<OrderRefundPresenterImpl> mOrderRefundPresenterProvider) {
    return new RefundActivity_MembersInjector(mOrderRefundPresenterProvider);
  }

  @Override
  public void injectMembers(RefundActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a new get() from the provider; a null activity is rejected first.
    instance.mOrderRefundPresenter = mOrderRefundPresenterProvider.get();
  }

  public static void injectMOrderRefundPresenter(
      RefundActivity instance,
      Provider<OrderRefundPresenterImpl> mOrderRefundPresenterProvider) {
    // The static form assigns the field the same way but skips the null check.
    instance.mOrderRefundPresenter = mOrderRefundPresenterProvider.get();
  }
}
