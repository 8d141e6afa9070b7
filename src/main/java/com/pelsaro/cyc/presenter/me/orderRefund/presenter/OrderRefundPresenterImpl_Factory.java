/*
 * Builds OrderRefundPresenterImpl instances for injection in two steps. get first constructs the
 * presenter with an interceptor taken from the provider, then runs the members injector over the
 * new object so its injected fields are filled before it is returned. Each get call yields a new
 * presenter and queries the provider again.
 */
package com.pelsaro.cyc.presenter.me.orderRefund.presenter;

import com.pelsaro.cyc.presenter.me.orderRefund.model.OrderRefundInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderRefundPresenterImpl_Factory implements Factory<OrderRefundPresenterImpl> {
  private final MembersInjector<OrderRefundPresenterImpl> orderRefundPresenterImplMembersInjector;

  private final Provider<OrderRefundInterceptorImpl> mOrderDetailInterceptorImplProvider;

  public OrderRefundPresenterImpl_Factory(
      MembersInjector<OrderRefundPresenterImpl> orderRefundPresenterImplMembersInjector,
      Provider<OrderRefundInterceptorImpl> mOrderDetailInterceptorImplProvider) {
    // These null checks only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get.
    assert orderRefundPresenterImplMembersInjector != null;
    this.orderRefundPresenterImplMembersInjector = orderRefundPresenterImplMembersInjector;
    assert mOrderDetailInterceptorImplProvider != null;
    this.mOrderDetailInterceptorImplProvider = mOrderDetailInterceptorImplProvider;
  }

  @Override
  public OrderRefundPresenterImpl get() {  
    // Member injection must happen after construction, because it targets fields of an object that
    // already exists.
    return MembersInjectors.injectMembers(
        orderRefundPresenterImplMembersInjector,
        new OrderRefundPresenterImpl(mOrderDetailInterceptorImplProvider.get()));
  }

  /**
   * Static entry point that wraps the given injector and provider in a new factory; no instances
   * are created until get is called.
   */
  public static Factory<OrderRefundPresenterImpl> create(
      MembersInjector<OrderRefundPresenterImpl> orderRefundPresenterImplMembersInjector,
      Provider<OrderRefundInterceptorImpl> mOrderDetailInterceptorImplProvider) {
    return new OrderRefundPresenterImpl_Factory(
        orderRefundPresenterImplMembersInjector, mOrderDetailInterceptorImplProvider);
  }
}
