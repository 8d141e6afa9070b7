/*
 * Fills the presenter field of SupplyDemandInterestingActivity from a Provider. The create method
 * builds the injector and injectMembers fills a given activity. The static
 * injectMSupplyDemandPresenter sets the same field without needing an injector instance.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.SupplyDemandInteresting.presenter.SupplyDemandInterestingPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplyDemandInterestingActivity_MembersInjector implements MembersInjector<SupplyDemandInterestingActivity> {
  private final Provider<SupplyDemandInterestingPresenterImpl> mSupplyDemandPresenterProvider;

  public SupplyDemandInterestingActivity_MembersInjector(
      Provider<SupplyDemandInterestingPresenterImpl> mSupplyDemandPresenterProvider) {
    assert mSupplyDemandPresenterProvider != null;
    this.mSupplyDemandPresenterProvider = mSupplyDemandPresenterProvider;
  }

  public static MembersInjector<SupplyDemandInterestingActivity> create(
      Provider<SupplyDemandInterestingPresenterImpl> mSupplyDemandPresenterProvider) {
    return new SupplyDemandInterestingActivity_MembersInjector(mSupplyDemandPresenterProvider);
  }

  @Override
  public void injectMembers(SupplyDemandInterestingActivity instance) {
    // A null activity fails at once instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on the Provider, so whether activities share a presenter depends on
    // how the Provider is bound.
    instance.mSupplyDemandPresenter = mSupplyDemandPresenterProvider.get();
  }

  public static void injectMSupplyDemandPresenter(
      SupplyDemandInterestingActivity instance,
      Provider<SupplyDemandInterestingPresenterImpl> mSupplyDemandPresenterProvider) {
    instance.mSupplyDemandPresenter = mSupplyDemandPresenterProvider.get();
  }
}
