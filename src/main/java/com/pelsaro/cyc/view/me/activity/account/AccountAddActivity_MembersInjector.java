/*
 * Fills AccountAddActivity's mAccountAddPresenter from a Provider kept for the injector's
 * lifetime. create and the constructor only store the provider. Each injectMembers or
 * injectMAccountAddPresenter call writes a fresh get() result, so whether activities share a
 * presenter depends on the provider.
 */
package com.pelsaro.cyc.view.me.activity.account;

import com.pelsaro.cyc.presenter.me.accountAdd.presenter.AccountAddPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountAddActivity_MembersInjector implements MembersInjector<AccountAddActivity> {
    private final Provider<AccountAddPresenterImpl> mAccountAddPresenterProvider;

    public AccountAddActivity_MembersInjector(Provider<AccountAddPresenterImpl> mAccountAddPresenterProvider) {
        // Rejects a null provider only when assertions are enabled; otherwise null is stored and
        // the failure shows up at the first get().
        assert mAccountAddPresenterProvider != null;
        this.mAccountAddPresenterProvider = mAccountAddPresenterProvider;
    }

    public static MembersInjector<AccountAddActivity> create(Provider<AccountAddPresenterImpl> mAccountAddPresenterProvider) {
        return new AccountAddActivity_MembersInjector(mAccountAddPresenterProvider);
    }

    @Override
    public void injectMembers(AccountAddActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAccountAddPresenter = mAccountAddPresenterProvider.get();
    }

    public static void injectMAccountAddPresenter(AccountAddActivity instance, Provider<AccountAddPresenterImpl> mAccountAddPresenterProvider) {
        instance.mAccountAddPresenter = mAccountAddPresenterProvider.get();
    }
}
