/*
 * Dagger members injector that sets CircleListActivity's mCircleListPresenter from a presenter
 * provider. injectMembers fetches a fresh value from the provider on each call and rejects a null
 * activity.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.circleList.presenter.CircleListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleListActivity_MembersInjector implements MembersInjector<CircleListActivity> {
    private final Provider<CircleListPresenterImpl> mCircleListPresenterProvider;

    public CircleListActivity_MembersInjector(Provider<CircleListPresenterImpl> mCircleListPresenterProvider) {
        // This check runs only when Java assertions are enabled.
        assert mCircleListPresenterProvider != null;
        this.mCircleListPresenterProvider = mCircleListPresenterProvider;
    }

    public static MembersInjector<CircleListActivity> create(Provider<CircleListPresenterImpl> mCircleListPresenterProvider) {
        return new CircleListActivity_MembersInjector(mCircleListPresenterProvider);
    }

    @Override
    public void injectMembers(CircleListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mCircleListPresenter = mCircleListPresenterProvider.get();
    }

    /**
     * Static form of the same field assignment; unlike injectMembers it has no null check on the
     * activity.
     */
    public static void injectMCircleListPresenter(CircleListActivity instance, Provider<CircleListPresenterImpl> mCircleListPresenterProvider) {
        instance.mCircleListPresenter = mCircleListPresenterProvider.get();
    }
}
