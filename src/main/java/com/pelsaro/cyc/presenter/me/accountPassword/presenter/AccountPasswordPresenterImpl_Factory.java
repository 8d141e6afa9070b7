/*
 * Dagger factory for AccountPasswordPresenterImpl that holds a members injector and an interceptor
 * provider. Each get() call builds a presenter around the interceptor the provider returns. It
 * then applies member injection to that instance and returns it, so any injected fields are set
 * before the presenter is used.
 */
package com.pelsaro.cyc.presenter.me.accountPassword.presenter;

import com.pelsaro.cyc.presenter.me.accountPassword.model.AccountPasswordInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPasswordPresenterImpl_Factory
        implements Factory<AccountPasswordPresenterImpl> {
    private final MembersInjector<AccountPasswordPresenterImpl>
            accountPasswordPresenterImplMembersInjector;
    private final Provider<AccountPasswordInterceptorImpl> mRegisterInterceptorImplProvider;

    public AccountPasswordPresenterImpl_Factory(
            MembersInjector<AccountPasswordPresenterImpl> accountPasswordPresenterImplMembersInjector,
            Provider<AccountPasswordInterceptorImpl> mRegisterInterceptorImplProvider) {
        // These asserts only check for null when the JVM runs with assertions enabled.
        assert accountPasswordPresenterImplMembersInjector != null;
        this.accountPasswordPresenterImplMembersInjector =
                accountPasswordPresenterImplMembersInjector;
        assert mRegisterInterceptorImplProvider != null;
        this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
    }

    @Override
    public AccountPasswordPresenterImpl get() {
        // The provider decides whether the interceptor is new or shared, and presenters are not
        // cached here.
        return MembersInjectors.injectMembers(
                accountPasswordPresenterImplMembersInjector,
                new AccountPasswordPresenterImpl(mRegisterInterceptorImplProvider.get()));
    }

    /**
     * Static entry point that wires both dependencies into a new factory on every call.
     */
    public static Factory<AccountPasswordPresenterImpl> create(
            MembersInjector<AccountPasswordPresenterImpl> accountPasswordPresenterImplMembersInjector,
            Provider<AccountPasswordInterceptorImpl> mRegisterInterceptorImplProvider) {
        return new AccountPasswordPresenterImpl_Factory(
                accountPasswordPresenterImplMembersInjector, mRegisterInterceptorImplProvider);
    }
}
