/*
 * Fills OrderListFragment's mOrderListPresenter from a Provider of OrderListPresenterImpl.
 * injectMembers throws NullPointerException for a null fragment before it assigns the field. The
 * static injectMOrderListPresenter does the same assignment with no null check. Each injection
 * calls get() on the provider once.
 */
package com.pelsaro.cyc.view.me.fragment;

import com.pelsaro.cyc.presenter.me.order.presenter.OrderListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
  private final Provider<OrderListPresenterImpl> mOrderListPresenterProvider;

  public OrderListFragment_MembersInjector(Provider<OrderListPresenterImpl> mOrderListPresenterProvider) {  
    // This check runs only when Java assertions are enabled. Otherwise a null provider is stored
    // and only fails at the first injection.
    assert mOrderListPresenterProvider != null;
    this.mOrderListPresenterProvider = mOrderListPresenterProvider;
  }

  public static MembersInjector<OrderListFragment> create(Provider<OrderListPresenterImpl> mOrderListPresenterProvider) {
    return new OrderListFragment_MembersInjector(mOrderListPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListFragment instance) {    
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOrderListPresenter = mOrderListPresenterProvider.get();
  }

  public static void injectMOrderListPresenter(OrderListFragment instance, Provider<OrderListPresenterImpl> mOrderListPresenterProvider) {
    instance.mOrderListPresenter = mOrderListPresenterProvider.get();
  }
}
