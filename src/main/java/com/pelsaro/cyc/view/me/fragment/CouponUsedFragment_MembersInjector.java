/*
 * Fills the mCouponPresenter field of a CouponUsedFragment from a Provider. create builds an
 * injector around the provider. injectMembers throws NullPointerException for a null fragment
 * before setting the field, while the static injectMCouponPresenter sets it without that check.
 * The provider is asked afresh on every call.
 */
package com.pelsaro.cyc.view.me.fragment;

import com.pelsaro.cyc.presenter.me.coupon.presenter.impl.CouponPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponUsedFragment_MembersInjector
    implements MembersInjector<CouponUsedFragment> {
  private final Provider<CouponPresenterImpl> mCouponPresenterProvider;

  public CouponUsedFragment_MembersInjector(
      Provider<CouponPresenterImpl> mCouponPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is kept and
    // fails at the first get.
    assert mCouponPresenterProvider != null;
    this.mCouponPresenterProvider = mCouponPresenterProvider;
  }

  public static MembersInjector<CouponUsedFragment> create(
      Provider<CouponPresenterImpl> mCouponPresenterProvider) {
    return new CouponUsedFragment_MembersInjector(mCouponPresenterProvider);
  }

  @Override
  public void injectMembers(CouponUsedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCouponPresenter = mCouponPresenterProvider.get();
  }

  public static void injectMCouponPresenter(
      CouponUsedFragment instance, Provider<CouponPresenterImpl> mCouponPresenterProvider) {
    instance.mCouponPresenter = mCouponPresenterProvider.get();
  }
}
