/*
 * Dagger members injector that sets CircleFansActivity's mCircleFansPresenter from a presenter
 * provider. injectMembers fetches a fresh value from the provider on each call and rejects a null
 * activity.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.circleFans.presenter.CircleFansPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFansActivity_MembersInjector implements MembersInjector<CircleFansActivity> {
    private final Provider<CircleFansPresenterImpl> mCircleFansPresenterProvider;

    public CircleFansActivity_MembersInjector(Provider<CircleFansPresenterImpl> mCircleFansPresenterProvider) {
        // This check runs only when Java assertions are enabled.
        assert mCircleFansPresenterProvider != null;
        this.mCircleFansPresenterProvider = mCircleFansPresenterProvider;
    }

    public static MembersInjector<CircleFansActivity> create(Provider<CircleFansPresenterImpl> mCircleFansPresenterProvider) {
        return new CircleFansActivity_MembersInjector(mCircleFansPresenterProvider);
    }

    @Override
    public void injectMembers(CircleFansActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mCircleFansPresenter = mCircleFansPresenterProvider.get();
    }

    /**
     * Static form of the same field assignment; unlike injectMembers it has no null check on the
     * activity.
     */
    public static void injectMCircleFansPresenter(CircleFansActivity instance, Provider<CircleFansPresenterImpl> mCircleFansPresenterProvider) {
        instance.mCircleFansPresenter = mCircleFansPresenterProvider.get();
    }
}
