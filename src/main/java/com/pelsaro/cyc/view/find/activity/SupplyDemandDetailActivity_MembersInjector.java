/*
 * Fills the presenter field of a SupplyDemandDetailActivity from a provider. The constructor, also
 * reached through create, keeps the provider. injectMembers asks the provider for a presenter on
 * each call and stores it on the given activity. The static helper does the same assignment for an
 * activity and provider passed in directly.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.supplyDemandDetail.presenter.SupplyDemandDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplyDemandDetailActivity_MembersInjector implements MembersInjector<SupplyDemandDetailActivity> {
  private final Provider<SupplyDemandDetailPresenterImpl> mSupplyDemandDetailPresenterProvider;

  public SupplyDemandDetailActivity_MembersInjector(Provider<SupplyDemandDetailPresenterImpl> mSupplyDemandDetailPresenterProvider) {
    assert mSupplyDemandDetailPresenterProvider != null;
    this.mSupplyDemandDetailPresenterProvider = mSupplyDemandDetailPresenterProvider;
  }

  public static MembersInjector<SupplyDemandDetailActivity> create(Provider<SupplyDemandDetailPresenterImpl> mSupplyDemandDetailPresenterProvider) {
    return new SupplyDemandDetailActivity_MembersInjector(mSupplyDemandDetailPresenterProvider);
  }

  @Override
  public void injectMembers(SupplyDemandDetailActivity instance) {
    // A null activity is rejected before the provider is consulted, so no presenter is requested
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSupplyDemandDetailPresenter = mSupplyDemandDetailPresenterProvider.get();
  }

  public static void injectMSupplyDemandDetailPresenter(SupplyDemandDetailActivity instance, Provider<SupplyDemandDetailPresenterImpl> mSupplyDemandDetailPresenterProvider) {
    // Unlike injectMembers, this performs no null check on instance.
    instance.mSupplyDemandDetailPresenter = mSupplyDemandDetailPresenterProvider.get();
  }
}
