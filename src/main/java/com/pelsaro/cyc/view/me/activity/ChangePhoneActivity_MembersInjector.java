/*
 * Dagger members injector that fills ChangePhoneActivity's presenter field from a provider. create
 * wraps a provider; injectMembers rejects a null activity with a NullPointerException and then
 * assigns a presenter from the provider, as does the static injectMForgetPasswordPresenter without
 * that null check.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.changePhone.presenter.ChangePhonePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneActivity_MembersInjector implements MembersInjector<ChangePhoneActivity> {

    private final Provider<ChangePhonePresenterImpl> mForgetPasswordPresenterProvider;

    public ChangePhoneActivity_MembersInjector(Provider<ChangePhonePresenterImpl> mForgetPasswordPresenterProvider) {
        // This check runs only with JVM assertions enabled; with them off a null provider is
        // stored and fails later in injectMembers.
        assert mForgetPasswordPresenterProvider != null;
        this.mForgetPasswordPresenterProvider = mForgetPasswordPresenterProvider;
    }

    public static MembersInjector<ChangePhoneActivity> create(Provider<ChangePhonePresenterImpl> mForgetPasswordPresenterProvider) {
        return new ChangePhoneActivity_MembersInjector(mForgetPasswordPresenterProvider);
    }

    @Override
    public void injectMembers(ChangePhoneActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether activities share a presenter depends on
        // the provider's scope.
        instance.mForgetPasswordPresenter = mForgetPasswordPresenterProvider.get();
    }

    public static void injectMForgetPasswordPresenter(ChangePhoneActivity instance, Provider<ChangePhonePresenterImpl> mForgetPasswordPresenterProvider) {
        instance.mForgetPasswordPresenter = mForgetPasswordPresenterProvider.get();
    }
}
