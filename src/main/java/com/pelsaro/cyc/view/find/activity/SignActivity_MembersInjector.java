/*
 * Injects a presenter into a SignActivity through Dagger's MembersInjector contract. It keeps a
 * Provider of SignPresenterImpl. injectMembers, after rejecting a null activity, asks the provider
 * for a presenter and stores it in mSignPresenter. The static injectMSignPresenter does the same
 * write with a caller-supplied provider.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.sign.presenter.SignPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignActivity_MembersInjector implements MembersInjector<SignActivity> {
    private final Provider<SignPresenterImpl> mSignPresenterProvider;

    public SignActivity_MembersInjector(Provider<SignPresenterImpl> mSignPresenterProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails at the first
        // injection.
        assert mSignPresenterProvider != null;
        this.mSignPresenterProvider = mSignPresenterProvider;
    }

    public static MembersInjector<SignActivity> create(Provider<SignPresenterImpl> mSignPresenterProvider) {
        return new SignActivity_MembersInjector(mSignPresenterProvider);
    }

    @Override
    public void injectMembers(SignActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mSignPresenter = mSignPresenterProvider.get();
    }

    public static void injectMSignPresenter(SignActivity instance, Provider<SignPresenterImpl> mSignPresenterProvider) {
        instance.mSignPresenter = mSignPresenterProvider.get();
    }
}
