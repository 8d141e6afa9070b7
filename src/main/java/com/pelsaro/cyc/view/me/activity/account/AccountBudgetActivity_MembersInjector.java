/*
 * Assigns AccountBudgetActivity's mAccountBudgetPresenter from a stored Provider, calling get()
 * again on every injection. injectMembers throws NullPointerException with its own message for a
 * null activity. The static injectMAccountBudgetPresenter writes the same field from a provider
 * the caller supplies, without that check.
 */
package com.pelsaro.cyc.view.me.activity.account;

import com.pelsaro.cyc.presenter.me.accountBudget.presenter.AccountBudgetPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountBudgetActivity_MembersInjector implements MembersInjector<AccountBudgetActivity> {
    private final Provider<AccountBudgetPresenterImpl> mAccountBudgetPresenterProvider;

    public AccountBudgetActivity_MembersInjector(Provider<AccountBudgetPresenterImpl> mAccountBudgetPresenterProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails later, at
        // get().
        assert mAccountBudgetPresenterProvider != null;
        this.mAccountBudgetPresenterProvider = mAccountBudgetPresenterProvider;
    }

    public static MembersInjector<AccountBudgetActivity> create(Provider<AccountBudgetPresenterImpl> mAccountBudgetPresenterProvider) {
        return new AccountBudgetActivity_MembersInjector(mAccountBudgetPresenterProvider);
    }

    @Override
    public void injectMembers(AccountBudgetActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAccountBudgetPresenter = mAccountBudgetPresenterProvider.get();
    }

    public static void injectMAccountBudgetPresenter(AccountBudgetActivity instance, Provider<AccountBudgetPresenterImpl> mAccountBudgetPresenterProvider) {
        instance.mAccountBudgetPresenter = mAccountBudgetPresenterProvider.get();
    }
}
