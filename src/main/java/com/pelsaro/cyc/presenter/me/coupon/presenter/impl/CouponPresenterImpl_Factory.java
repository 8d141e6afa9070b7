/*
 * Dagger factory for CouponPresenterImpl: each get() takes an interceptor from the provider,
 * constructs a new presenter with it, then applies the members injector to that presenter.
 * create() builds a new factory from the two dependencies rather than reusing a single instance.
 */
package com.pelsaro.cyc.presenter.me.coupon.presenter.impl;

import com.pelsaro.cyc.presenter.me.coupon.model.impl.CouponInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponPresenterImpl_Factory implements Factory<CouponPresenterImpl> {
    private final MembersInjector<CouponPresenterImpl> couponPresenterImplMembersInjector;
    private final Provider<CouponInterceptorImpl> couponInterceptorProvider;

    public CouponPresenterImpl_Factory(
            MembersInjector<CouponPresenterImpl> couponPresenterImplMembersInjector,
            Provider<CouponInterceptorImpl> couponInterceptorProvider) {
        // The asserts only reject null dependencies when assertions are enabled at runtime;
        // otherwise nulls are stored as given.
        assert couponPresenterImplMembersInjector != null;
        this.couponPresenterImplMembersInjector = couponPresenterImplMembersInjector;
        assert couponInterceptorProvider != null;
        this.couponInterceptorProvider = couponInterceptorProvider;
    }

    @Override
    public CouponPresenterImpl get() {
        // Member injection runs after the constructor, on the instance that is returned.
        return MembersInjectors.injectMembers(
                couponPresenterImplMembersInjector,
                new CouponPresenterImpl(couponInterceptorProvider.get()));
    }

    public static Factory<CouponPresenterImpl> create(
            MembersInjector<CouponPresenterImpl> couponPresenterImplMembersInjector,
            Provider<CouponInterceptorImpl> couponInterceptorProvider) {
        return new CouponPresenterImpl_Factory(
                couponPresenterImplMembersInjector, couponInterceptorProvider);
    }
}
