/*
 * Sets the mOrderDetailPresenter field of a MeOrderDetailActivity from a Dagger Provider. create
 * or the constructor stores the provider, and injectMembers or the static
 * injectMOrderDetailPresenter reads from it.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.orderDetail.presenter.OrderDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeOrderDetailActivity_MembersInjector implements MembersInjector<MeOrderDetailActivity> {
  private final Provider<OrderDetailPresenterImpl> mOrderDetailPresenterProvider;

  public MeOrderDetailActivity_MembersInjector(
      Provider<OrderDetailPresenterImpl> mOrderDetailPresenterProvider) {
    assert mOrderDetailPresenterProvider != null;
    this.mOrderDetailPresenterProvider = mOrderDetailPresenterProvider;
  }

  public static MembersInjector<MeOrderDetailActivity> create(
      Provider<OrderDetailPresenterImpl> mOrderDetailPresenterProvider) {
    return new MeOrderDetailActivity_MembersInjector(mOrderDetailPresenterProvider);
  }

  @Override
  public void injectMembers(MeOrderDetailActivity instance) {
    // Rejects a null activity with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from the provider, so whether activities share one presenter
    // depends on how that provider is scoped.
    instance.mOrderDetailPresenter = mOrderDetailPresenterProvider.get();
  }

  public static void injectMOrderDetailPresenter(MeOrderDetailActivity instance,
      Provider<OrderDetailPresenterImpl> mOrderDetailPresenterProvider) {
    instance.mOrderDetailPresenter = mOrderDetailPresenterProvider.get();
  }
}
