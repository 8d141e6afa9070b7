/*
 * Dagger members injector for OrderCommentActivity. It holds a provider of
 * OrderCommentPresenterImpl, and injectMembers writes the provider's value into the activity's
 * public mOrderCommendPresenter field, which initInject then passes on to the base class.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.orderComment.presenter.OrderCommentPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCommentActivity_MembersInjector implements MembersInjector<OrderCommentActivity> {
  private final Provider<OrderCommentPresenterImpl> mOrderCommendPresenterProvider;

  public OrderCommentActivity_MembersInjector(
      Provider<OrderCommentPresenterImpl> mOrderCommendPresenterProvider) {
    // Runs only when assertions are enabled.
    assert mOrderCommendPresenterProvider != null;
    this.mOrderCommendPresenterProvider = mOrderCommendPresenterProvider;
  }

  public static MembersInjector<OrderCommentActivity> create(
      Provider<OrderCommentPresenterImpl> mOrderCommendPresenterProvider) {
    return new OrderCommentActivity_MembersInjector(mOrderCommendPresenterProvider);
  }

  @Override
  public void injectMembers(OrderCommentActivity instance) {
    // A null target fails fast instead of injecting nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOrderCommendPresenter = mOrderCommendPresenterProvider.get();
  }
}
