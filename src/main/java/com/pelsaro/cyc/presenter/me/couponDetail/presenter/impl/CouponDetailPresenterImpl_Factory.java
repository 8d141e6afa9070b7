/*
 * Dagger factory that builds CouponDetailPresenterImpl. get takes an interceptor from the
 * provider, passes it to the constructor, then runs the members injector on the new object. Both
 * dependencies are fixed when the factory is built through create or the constructor, and they are
 * reused for every later get call.
 */
package com.pelsaro.cyc.presenter.me.couponDetail.presenter.impl;

import com.pelsaro.cyc.presenter.me.couponDetail.model.impl.CouponDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponDetailPresenterImpl_Factory implements Factory<CouponDetailPresenterImpl> {
  private final MembersInjector<CouponDetailPresenterImpl>
      couponDetailPresenterImplMembersInjector;
  private final Provider<CouponDetailInterceptorImpl> couponInterceptorProvider;

  public CouponDetailPresenterImpl_Factory(
      MembersInjector<CouponDetailPresenterImpl> couponDetailPresenterImplMembersInjector,
      Provider<CouponDetailInterceptorImpl> couponInterceptorProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled;
    // otherwise a null shows up only when get is called.
    assert couponDetailPresenterImplMembersInjector != null;
    this.couponDetailPresenterImplMembersInjector = couponDetailPresenterImplMembersInjector;
    assert couponInterceptorProvider != null;
    this.couponInterceptorProvider = couponInterceptorProvider;
  }

  @Override
  public CouponDetailPresenterImpl get() {
    // Constructor injection happens first and member injection second, on the finished object;
    // each get returns a new presenter.
    return MembersInjectors.injectMembers(
        couponDetailPresenterImplMembersInjector,
        new CouponDetailPresenterImpl(couponInterceptorProvider.get()));
  }

  public static Factory<CouponDetailPresenterImpl> create(
      MembersInjector<CouponDetailPresenterImpl> couponDetailPresenterImplMembersInjector,
      Provider<CouponDetailInterceptorImpl> couponInterceptorProvider) {
    return new CouponDetailPresenterImpl_Factory(
        couponDetailPresenterImplMembersInjector, couponInterceptorProvider);
  }
}
