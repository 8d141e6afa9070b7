/*
 * Dagger members injector that fills CouponDetailActivity's presenter field from a provider.
 * create wraps a provider; injectMembers rejects a null activity with a NullPointerException and
 * then assigns a presenter from the provider, as does the static injectMCouponDetailPresenter
 * without that null check.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.couponDetail.presenter.impl.CouponDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponDetailActivity_MembersInjector implements MembersInjector<CouponDetailActivity> {
    private final Provider<CouponDetailPresenterImpl> mCouponDetailPresenterProvider;

    public CouponDetailActivity_MembersInjector(Provider<CouponDetailPresenterImpl> mCouponDetailPresenterProvider) {
        // This check runs only with JVM assertions enabled; with them off a null provider is
        // stored and fails later in injectMembers.
        assert mCouponDetailPresenterProvider != null;
        this.mCouponDetailPresenterProvider = mCouponDetailPresenterProvider;
    }

    public static MembersInjector<CouponDetailActivity> create(Provider<CouponDetailPresenterImpl> mCouponDetailPresenterProvider){
        return new CouponDetailActivity_MembersInjector(mCouponDetailPresenterProvider);
    }
    @Override
    public void injectMembers(CouponDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether activities share a presenter depends on
        // the provider's scope.
        instance.mCouponDetailPresenter = mCouponDetailPresenterProvider.get();
    }

    public static void injectMCouponDetailPresenter(CouponDetailActivity instance,
                                                         Provider<CouponDetailPresenterImpl> mCouponDetailPresenterProvider){
        instance.mCouponDetailPresenter = mCouponDetailPresenterProvider.get();
    }
}
