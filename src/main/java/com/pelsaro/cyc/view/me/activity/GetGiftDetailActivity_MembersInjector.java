/*
 * Fills GetGiftDetailActivity's package-visible mGetGiftPresenterImpl field from a Provider of
 * GetGiftDetailPresenterImpl. injectMembers does it for one activity, and create wraps a provider
 * in a new injector. injectMGetGiftPresenterImpl sets the field from a provider passed in with the
 * activity.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.getGiftDetail.presenter.GetGiftDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetGiftDetailActivity_MembersInjector
        implements MembersInjector<GetGiftDetailActivity> {
    private final Provider<GetGiftDetailPresenterImpl> mGetGiftPresenterImplProvider;

    public GetGiftDetailActivity_MembersInjector(
            Provider<GetGiftDetailPresenterImpl> mGetGiftPresenterImplProvider) {
        // The provider must be non-null, but this is checked only when Java assertions are
        // enabled.
        assert mGetGiftPresenterImplProvider != null;
        this.mGetGiftPresenterImplProvider = mGetGiftPresenterImplProvider;
    }

    @Override
    public void injectMembers(GetGiftDetailActivity instance) {
        // A null activity fails at once with NullPointerException, before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGetGiftPresenterImpl = mGetGiftPresenterImplProvider.get();
    }

    public static MembersInjector<GetGiftDetailActivity> create(
            Provider<GetGiftDetailPresenterImpl> mGetGiftPresenterImplProvider) {
        return new GetGiftDetailActivity_MembersInjector(mGetGiftPresenterImplProvider);
    }

    public static void injectMGetGiftPresenterImpl(
            GetGiftDetailActivity instance, Provider<GetGiftDetailPresenterImpl> mGetGiftPresenterImplProvider) {
        instance.mGetGiftPresenterImpl = mGetGiftPresenterImplProvider.get();
    }
}
