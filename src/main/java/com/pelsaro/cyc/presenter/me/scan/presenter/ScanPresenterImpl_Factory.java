/*
 * Dagger factory for ScanPresenterImpl. get() builds the presenter around an interceptor taken
 * from the provider, then applies the members injector to it before returning. This means field
 * injection runs after the constructor. Each get() returns a new presenter.
 */
package com.pelsaro.cyc.presenter.me.scan.presenter;

import com.pelsaro.cyc.presenter.me.scan.model.ScanInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanPresenterImpl_Factory
        implements Factory<ScanPresenterImpl> {
    private final MembersInjector<ScanPresenterImpl> scanPresenterImplMembersInjector;
    private final Provider<ScanInterceptorImpl> mRegisterInterceptorImplProvider;

    public ScanPresenterImpl_Factory(
            MembersInjector<ScanPresenterImpl> scanPresenterImplMembersInjector,
            Provider<ScanInterceptorImpl> mRegisterInterceptorImplProvider) {
        // These are assert statements, active only when assertions are enabled; without them a
        // null argument is kept and fails later in get().
        assert scanPresenterImplMembersInjector != null;
        this.scanPresenterImplMembersInjector = scanPresenterImplMembersInjector;
        assert mRegisterInterceptorImplProvider != null;
        this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
    }

    @Override
    public ScanPresenterImpl get() {
        return MembersInjectors.injectMembers(
                scanPresenterImplMembersInjector,
                new ScanPresenterImpl(mRegisterInterceptorImplProvider.get()));
    }

    public static Factory<ScanPresenterImpl> create(
            MembersInjector<ScanPresenterImpl> scanPresenterImplMembersInjector,
            Provider<ScanInterceptorImpl> mRegisterInterceptorImplProvider) {
        return new ScanPresenterImpl_Factory(
                scanPresenterImplMembersInjector, mRegisterInterceptorImplProvider);
    }
}
