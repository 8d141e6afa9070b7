/*
 * Dagger factory for AccountAddPresenterImpl. get() builds the presenter with an interceptor taken
 * from the provider and then runs the members injector on it, so field injection happens after
 * construction. create() just wraps the two dependencies in a new factory, and the asserts check
 * them only when the factory is built.
 */
package com.pelsaro.cyc.presenter.me.accountAdd.presenter;

import com.pelsaro.cyc.presenter.me.accountAdd.model.AccountAddInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountAddPresenterImpl_Factory implements Factory<AccountAddPresenterImpl> {
    private final MembersInjector<AccountAddPresenterImpl> accountAddPresenterImplMembersInjector;
    private final Provider<AccountAddInterceptorImpl> mRegisterInterceptorImplProvider;

    public AccountAddPresenterImpl_Factory(
            MembersInjector<AccountAddPresenterImpl> accountAddPresenterImplMembersInjector,
            Provider<AccountAddInterceptorImpl> mRegisterInterceptorImplProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null dependency
        // passes here and fails later inside get().
        assert accountAddPresenterImplMembersInjector != null;
        this.accountAddPresenterImplMembersInjector = accountAddPresenterImplMembersInjector;
        assert mRegisterInterceptorImplProvider != null;
        this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
    }

    @Override
    public AccountAddPresenterImpl get() {
        // Each get() asks the provider again, so whether presenters share an interceptor depends
        // on that provider's scope.
        return MembersInjectors.injectMembers(
                accountAddPresenterImplMembersInjector,
                new AccountAddPresenterImpl(mRegisterInterceptorImplProvider.get()));
    }

    public static Factory<AccountAddPresenterImpl> create(
            MembersInjector<AccountAddPresenterImpl> accountAddPresenterImplMembersInjector,
            Provider<AccountAddInterceptorImpl> mRegisterInterceptorImplProvider) {
        return new AccountAddPresenterImpl_Factory(
                accountAddPresenterImplMembersInjector, mRegisterInterceptorImplProvider);
    }
}
