/*
 * Injects AccountListActivity's mAccountListPresenter from the Provider given to create or the
 * constructor. injectMembers throws NullPointerException for a null activity and otherwise assigns
 * a fresh get() result. The static injectMAccountListPresenter makes the same assignment for a
 * caller that supplies the provider directly.
 */
package com.pelsaro.cyc.view.me.activity.account;

import com.pelsaro.cyc.presenter.me.accountList.presenter.AccountListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountListActivity_MembersInjector implements MembersInjector<AccountListActivity> {
    private final Provider<AccountListPresenterImpl> mAccountListPresenterProvider;

    public AccountListActivity_MembersInjector(Provider<AccountListPresenterImpl> mAccountListPresenterProvider) {
        assert mAccountListPresenterProvider != null;
        this.mAccountListPresenterProvider = mAccountListPresenterProvider;
    }

    public static MembersInjector<AccountListActivity> create(Provider<AccountListPresenterImpl> mAccountListPresenterProvider) {
        return new AccountListActivity_MembersInjector(mAccountListPresenterProvider);
    }

    @Override
    public void injectMembers(AccountListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A new get() per call, so two injected activities share a presenter only if the provider
        // returns the same one.
        instance.mAccountListPresenter = mAccountListPresenterProvider.get();
    }

    public static void injectMAccountListPresenter(AccountListActivity instance, Provider<AccountListPresenterImpl> mAccountListPresenterProvider) {
        instance.mAccountListPresenter = mAccountListPresenterProvider.get();
    }
}
