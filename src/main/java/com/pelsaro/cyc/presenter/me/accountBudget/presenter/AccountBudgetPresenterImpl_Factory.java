/*
 * Dagger factory for AccountBudgetPresenterImpl. get() constructs the presenter with an
 * interceptor from the provider, then applies the members injector, so injected fields are set
 * only after the constructor has run. create() returns a new factory around the same two
 * dependencies, checked by the asserts.
 */
package com.pelsaro.cyc.presenter.me.accountBudget.presenter;

import com.pelsaro.cyc.presenter.me.accountBudget.model.AccountBudgetInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountBudgetPresenterImpl_Factory implements Factory<AccountBudgetPresenterImpl> {
    private final MembersInjector<AccountBudgetPresenterImpl> accountBudgetPresenterImplMembersInjector;
    private final Provider<AccountBudgetInterceptorImpl> mRegisterInterceptorImplProvider;

    public AccountBudgetPresenterImpl_Factory(
            MembersInjector<AccountBudgetPresenterImpl> accountBudgetPresenterImplMembersInjector,
            Provider<AccountBudgetInterceptorImpl> mRegisterInterceptorImplProvider) {
        // These null checks work only when JVM assertions are enabled; without them a missing
        // dependency surfaces later, when get() is called.
        assert accountBudgetPresenterImplMembersInjector != null;
        this.accountBudgetPresenterImplMembersInjector = accountBudgetPresenterImplMembersInjector;
        assert mRegisterInterceptorImplProvider != null;
        this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
    }

    @Override
    public AccountBudgetPresenterImpl get() {
        // The provider is queried on every get(), so whether presenters share one interceptor
        // depends on the provider's scope.
        return MembersInjectors.injectMembers(
                accountBudgetPresenterImplMembersInjector,
                new AccountBudgetPresenterImpl(mRegisterInterceptorImplProvider.get()));
    }

    public static Factory<AccountBudgetPresenterImpl> create(
            MembersInjector<AccountBudgetPresenterImpl> accountBudgetPresenterImplMembersInjector,
            Provider<AccountBudgetInterceptorImpl> mRegisterInterceptorImplProvider) {
        return new AccountBudgetPresenterImpl_Factory(
                accountBudgetPresenterImplMembersInjector, mRegisterInterceptorImplProvider);
    }
}
