/*
 * Dagger factory that builds SignPresenterImpl. Its get method takes a SignInterceptorImpl from
 * the provider and passes it to the constructor. It then applies the members injector to the new
 * presenter before returning it. The static create method only wraps both dependencies in a new
 * factory.
 */
package com.pelsaro.cyc.presenter.find.sign.presenter;

import com.pelsaro.cyc.presenter.find.sign.model.SignInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignPresenterImpl_Factory implements Factory<SignPresenterImpl> {
    private final MembersInjector<SignPresenterImpl> signPresenterImplMembersInjector;
    private final Provider<SignInterceptorImpl> mScoreInterceptorImplProvider;

    public SignPresenterImpl_Factory(
            MembersInjector<SignPresenterImpl> signPresenterImplMembersInjector,
            Provider<SignInterceptorImpl> mScoreInterceptorImplProvider) {
        // These null checks depend on Java assertions being enabled; without them a null
        // dependency is stored and fails only inside get.
        assert signPresenterImplMembersInjector != null;
        this.signPresenterImplMembersInjector = signPresenterImplMembersInjector;
        assert mScoreInterceptorImplProvider != null;
        this.mScoreInterceptorImplProvider = mScoreInterceptorImplProvider;
    }

    @Override
    public SignPresenterImpl get() {
        // Every get call asks the provider again, so whether two presenters share an interceptor
        // depends on how that provider is bound.
        return MembersInjectors.injectMembers(
                signPresenterImplMembersInjector,
                new SignPresenterImpl(mScoreInterceptorImplProvider.get()));
    }

    public static Factory<SignPresenterImpl> create(
            MembersInjector<SignPresenterImpl> signPresenterImplMembersInjector,
            Provider<SignInterceptorImpl> mScoreInterceptorImplProvider) {
        return new SignPresenterImpl_Factory(
                signPresenterImplMembersInjector, mScoreInterceptorImplProvider);
    }
}
