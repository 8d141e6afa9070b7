/*
 * Dagger factory that builds a new AccountBudgetInterceptorImpl on every get(). The constructor
 * takes no arguments, so one static factory instance serves all callers.
 */
package com.pelsaro.cyc.presenter.me.accountBudget.model;

import dagger.internal.Factory;

public final class AccountBudgetInterceptorImpl_Factory implements Factory<AccountBudgetInterceptorImpl> {
    private static final AccountBudgetInterceptorImpl_Factory INSTANCE =
            new AccountBudgetInterceptorImpl_Factory();

    @Override
    public AccountBudgetInterceptorImpl get() {
        return new AccountBudgetInterceptorImpl();
    }

    public static Factory<AccountBudgetInterceptorImpl> create() {
        return INSTANCE;
    }
}
