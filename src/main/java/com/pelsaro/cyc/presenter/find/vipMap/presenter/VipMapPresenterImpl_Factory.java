/*
 * Dagger factory that builds VipMapPresenterImpl. It takes the interceptor from a Provider,
 * constructs the presenter, and then applies member injection to it, with a new presenter on every
 * get().
 */
package com.pelsaro.cyc.presenter.find.vipMap.presenter;

import com.pelsaro.cyc.presenter.find.vipMap.model.VipMapInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VipMapPresenterImpl_Factory implements Factory<VipMapPresenterImpl> {
    /**
     * This injector fills injectable members after construction, so the constructor alone does not
     * give a fully initialised presenter.
     */
    private final MembersInjector<VipMapPresenterImpl> vipMapPresenterImplMembersInjector;
    private final Provider<VipMapInterceptorImpl> mInterceptorImplProvider;

    public VipMapPresenterImpl_Factory(
            MembersInjector<VipMapPresenterImpl> vipMapPresenterImplMembersInjector,
            Provider<VipMapInterceptorImpl> mInterceptorImplProvider) {
        // These asserts check for null only when assertions are enabled at runtime.
        assert vipMapPresenterImplMembersInjector != null;
        this.vipMapPresenterImplMembersInjector = vipMapPresenterImplMembersInjector;
        assert mInterceptorImplProvider != null;
        this.mInterceptorImplProvider = mInterceptorImplProvider;
    }

    @Override
    public VipMapPresenterImpl get() {
        // The order matters: the presenter is built with the provided interceptor, and then member
        // injection runs on that same instance, which is what the call returns.
        return MembersInjectors.injectMembers(
                vipMapPresenterImplMembersInjector,
                new VipMapPresenterImpl(mInterceptorImplProvider.get()));
    }

    /**
     * This static helper only pairs the given injector and provider in a new factory.
     */
    public static Factory<VipMapPresenterImpl> create(
            MembersInjector<VipMapPresenterImpl> vipMapPresenterImplMembersInjector,
            Provider<VipMapInterceptorImpl> mInterceptorImplProvider) {
        return new VipMapPresenterImpl_Factory(
                vipMapPresenterImplMembersInjector, mInterceptorImplProvider);
    }
}
