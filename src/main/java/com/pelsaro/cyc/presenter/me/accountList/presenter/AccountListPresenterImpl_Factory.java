/*
 * Dagger factory that builds AccountListPresenterImpl. get() takes an interceptor from the
 * provider and passes it to the constructor. It then runs the members injector on the new
 * presenter before returning it. Construction has to come first because member injection works on
 * an existing instance.
 */
package com.pelsaro.cyc.presenter.me.accountList.presenter;

import com.pelsaro.cyc.presenter.me.accountList.model.AccountListInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountListPresenterImpl_Factory implements Factory<AccountListPresenterImpl> {
    private final MembersInjector<AccountListPresenterImpl> accountListPresenterImplMembersInjector;
    private final Provider<AccountListInterceptorImpl> mRegisterInterceptorImplProvider;

    public AccountListPresenterImpl_Factory(
            MembersInjector<AccountListPresenterImpl> accountListPresenterImplMembersInjector,
            Provider<AccountListInterceptorImpl> mRegisterInterceptorImplProvider) {
        // These null checks only run when Java assertions are enabled; otherwise a null is stored
        // and fails later in get().
        assert accountListPresenterImplMembersInjector != null;
        this.accountListPresenterImplMembersInjector = accountListPresenterImplMembersInjector;
        assert mRegisterInterceptorImplProvider != null;
        this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
    }

    @Override
    public AccountListPresenterImpl get() {
        // The provider decides whether the interceptor is new or shared, and this factory does not
        // cache presenters.
        return MembersInjectors.injectMembers(
                accountListPresenterImplMembersInjector,
                new AccountListPresenterImpl(mRegisterInterceptorImplProvider.get()));
    }

    /**
     * Returns a new factory on every call, unlike the interceptor factory's shared instance.
     */
    public static Factory<AccountListPresenterImpl> create(
            MembersInjector<AccountListPresenterImpl> accountListPresenterImplMembersInjector,
            Provider<AccountListInterceptorImpl> mRegisterInterceptorImplProvider) {
        return new AccountListPresenterImpl_Factory(
                accountListPresenterImplMembersInjector, mRegisterInterceptorImplProvider);
    }
}
