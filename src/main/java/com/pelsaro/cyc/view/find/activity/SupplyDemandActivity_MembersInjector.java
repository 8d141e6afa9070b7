/*
 * Injects a presenter into a SupplyDemandActivity through Dagger's MembersInjector contract. The
 * instance holds a Provider of SupplyDemandPresenterImpl, set through the constructor or create.
 * injectMembers rejects a null activity and then stores one presenter from the provider in
 * mSupplyDemandPresenter. The static injectMSupplyDemandPresenter performs the same field write
 * for a caller that holds its own provider.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.supplyDemand.presenter.SupplyDemandPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplyDemandActivity_MembersInjector implements MembersInjector<SupplyDemandActivity> {
    private final Provider<SupplyDemandPresenterImpl> mSupplyDemandPresenterProvider;

    public SupplyDemandActivity_MembersInjector(Provider<SupplyDemandPresenterImpl> mSupplyDemandPresenterProvider) {
        // Effective only when assertions are enabled; otherwise a null provider is kept and fails
        // when injectMembers calls get.
        assert mSupplyDemandPresenterProvider != null;
        this.mSupplyDemandPresenterProvider = mSupplyDemandPresenterProvider;
    }

    public static MembersInjector<SupplyDemandActivity> create(Provider<SupplyDemandPresenterImpl> mSupplyDemandPresenterProvider) {
        return new SupplyDemandActivity_MembersInjector(mSupplyDemandPresenterProvider);
    }

    @Override
    public void injectMembers(SupplyDemandActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The activity's initInject relies on this field being set before it copies the presenter
        // into mPresenter.
        instance.mSupplyDemandPresenter = mSupplyDemandPresenterProvider.get();
    }

    public static void injectMSupplyDemandPresenter(SupplyDemandActivity instance, Provider<SupplyDemandPresenterImpl> mSupplyDemandPresenterProvider) {
        instance.mSupplyDemandPresenter = mSupplyDemandPresenterProvider.get();
    }
}
