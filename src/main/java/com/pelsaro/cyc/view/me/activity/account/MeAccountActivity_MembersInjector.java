/*
 * Injects MeAccountActivity's presenter field from a Provider, calling get() on every injection,
 * so the provider decides whether instances are shared. injectMembers rejects a null activity with
 * a NullPointerException, while the static helper sets the field without that check.
 */
package com.pelsaro.cyc.view.me.activity.account;

import com.pelsaro.cyc.presenter.me.account.presenter.AccountPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeAccountActivity_MembersInjector implements MembersInjector<MeAccountActivity> {
    private final Provider<AccountPresenterImpl> mAccountPresenterProvider;

    public MeAccountActivity_MembersInjector(
            Provider<AccountPresenterImpl> mAccountPresenterProvider) {
        // The assert runs only when assertions are enabled; otherwise a null provider is accepted
        // here and fails later at get().
        assert mAccountPresenterProvider != null;
        this.mAccountPresenterProvider = mAccountPresenterProvider;
    }

    public static MembersInjector<MeAccountActivity> create(
            Provider<AccountPresenterImpl> mAccountPresenterProvider) {
        return new MeAccountActivity_MembersInjector(mAccountPresenterProvider);
    }

    @Override
    public void injectMembers(MeAccountActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAccountPresenter = mAccountPresenterProvider.get();
    }

    public static void injectMAccountPresenter(
            MeAccountActivity instance, Provider<AccountPresenterImpl> mAccountPresenterProvider) {
        instance.mAccountPresenter = mAccountPresenterProvider.get();
    }
}
