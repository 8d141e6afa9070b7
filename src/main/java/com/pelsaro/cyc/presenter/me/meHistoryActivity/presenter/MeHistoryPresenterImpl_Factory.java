/*
 * Dagger factory that creates a MeHistoryPresenterImpl. It takes an interceptor from its provider,
 * passes it to the constructor, then runs the members injector on the new object before returning
 * it. The static create method only wraps the injector and provider in a new factory.
 */
package com.pelsaro.cyc.presenter.me.meHistoryActivity.presenter;

import com.pelsaro.cyc.presenter.me.meHistoryActivity.model.MeHistoryInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MeHistoryPresenterImpl_Factory
        implements Factory<MeHistoryPresenterImpl> {
    private final MembersInjector<MeHistoryPresenterImpl>
    meHistoryPresenterImplMembersInjector;
    private final Provider<MeHistoryInterceptorImpl>
            mRegisterInterceptorImplProvider;

    public MeHistoryPresenterImpl_Factory(
            MembersInjector<MeHistoryPresenterImpl> meHistoryPresenterImplMembersInjector,
            Provider<MeHistoryInterceptorImpl> mRegisterInterceptorImplProvider) {
        // These asserts check the two dependencies only when Java assertions are enabled.
        // Otherwise nothing here checks them for null.
        assert meHistoryPresenterImplMembersInjector != null;
        this.meHistoryPresenterImplMembersInjector = meHistoryPresenterImplMembersInjector;
        assert mRegisterInterceptorImplProvider != null;
        this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
    }

    @Override
    public MeHistoryPresenterImpl get() {
        // Construction comes before member injection, so fields set by the members injector are
        // not yet filled while the constructor runs.
        return
                MembersInjectors.injectMembers(
                        meHistoryPresenterImplMembersInjector,
                        new MeHistoryPresenterImpl(
                                mRegisterInterceptorImplProvider.get()));
    }

    public static Factory<MeHistoryPresenterImpl> create(
            MembersInjector<MeHistoryPresenterImpl> meHistoryPresenterImplMembersInjector,
            Provider<MeHistoryInterceptorImpl> mRegisterInterceptorImplProvider) {
        return new MeHistoryPresenterImpl_Factory(meHistoryPresenterImplMembersInjector, mRegisterInterceptorImplProvider);
    }
}
