/*
 * Dagger factory for OrderListPresenterImpl: each get() pulls an OrderListInterceptorImpl from the
 * provider, passes it to the injected constructor, then applies the members injector to the new
 * presenter and returns it.
 */
package com.pelsaro.cyc.presenter.me.order.presenter;

import com.pelsaro.cyc.presenter.me.order.model.OrderListInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderListPresenterImpl_Factory implements Factory<OrderListPresenterImpl> {
  private final MembersInjector<OrderListPresenterImpl> orderListPresenterImplMembersInjector;
  private final Provider<OrderListInterceptorImpl> orderDetailInterceptorProvider;

  public OrderListPresenterImpl_Factory(
      MembersInjector<OrderListPresenterImpl> orderListPresenterImplMembersInjector,
      Provider<OrderListInterceptorImpl> orderDetailInterceptorProvider) {
    // These null checks take effect only when assertions are enabled at run time.
    assert orderListPresenterImplMembersInjector != null;
    this.orderListPresenterImplMembersInjector = orderListPresenterImplMembersInjector;
    assert orderDetailInterceptorProvider != null;
    this.orderDetailInterceptorProvider = orderDetailInterceptorProvider;
  }

  @Override
  public OrderListPresenterImpl get() {
    // A new presenter and a new interceptor lookup happen on every call, so instances are not
    // shared between callers unless the provider itself shares them.
    return MembersInjectors.injectMembers(
        orderListPresenterImplMembersInjector,
        new OrderListPresenterImpl(orderDetailInterceptorProvider.get()));
  }

  /**
   * Creates a new factory on every call from the given injector and provider.
   */
  public static Factory<OrderListPresenterImpl> create(
      MembersInjector<OrderListPresenterImpl> orderListPresenterImplMembersInjector,
      Provider<OrderListInterceptorImpl> orderDetailInterceptorProvider) {
    return new OrderListPresenterImpl_Factory(
        orderListPresenterImplMembersInjector, orderDetailInterceptorProvider);
  }
}
