/*
 * Sets GetGiftActivity's package-visible mGetGiftPresenterImpl field from a Provider of
 * GetGiftPresenterImpl. injectMembers does this for a given activity, and create builds the
 * injector around a provider. The static helper sets the field from a provider passed in alongside
 * the activity.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.getGift.presenter.GetGiftPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetGiftActivity_MembersInjector
        implements MembersInjector<GetGiftActivity> {
    private final Provider<GetGiftPresenterImpl> mGetGiftPresenterImplProvider;

    public GetGiftActivity_MembersInjector(
            Provider<GetGiftPresenterImpl> mGetGiftPresenterImplProvider) {
        assert mGetGiftPresenterImplProvider != null;
        this.mGetGiftPresenterImplProvider = mGetGiftPresenterImplProvider;
    }

    @Override
    public void injectMembers(GetGiftActivity instance) {
        // A null activity is rejected with NullPointerException before the provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGetGiftPresenterImpl = mGetGiftPresenterImplProvider.get();
    }

    public static MembersInjector<GetGiftActivity> create(
            Provider<GetGiftPresenterImpl> mGetGiftPresenterImplProvider) {
        return new GetGiftActivity_MembersInjector(mGetGiftPresenterImplProvider);
    }

    public static void injectMGetGiftPresenterImpl(
            GetGiftActivity instance, Provider<GetGiftPresenterImpl> mGetGiftPresenterImplProvider) {
        instance.mGetGiftPresenterImpl = mGetGiftPresenterImplProvider.get();
    }
}
