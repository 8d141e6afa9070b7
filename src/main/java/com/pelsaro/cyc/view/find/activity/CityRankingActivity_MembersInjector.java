/*
 * Sets CityRankingActivity's presenter field, taking a new value from the provider on each
 * injection. create and the constructor store the provider. injectMembers rejects a null activity,
 * and the static helper assigns the field with no null check.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.cityRanking.presenter.CityRankingPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityRankingActivity_MembersInjector implements MembersInjector<CityRankingActivity> {
  private final Provider<CityRankingPresenterImpl> cityRankingPresenterProvider;

  public CityRankingActivity_MembersInjector(
      Provider<CityRankingPresenterImpl> cityRankingPresenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert cityRankingPresenterProvider != null;
    this.cityRankingPresenterProvider = cityRankingPresenterProvider;
  }

  public static MembersInjector<CityRankingActivity> create(
      Provider<CityRankingPresenterImpl> cityRankingPresenterProvider) {
    return new CityRankingActivity_MembersInjector(cityRankingPresenterProvider);
  }

  @Override
  public void injectMembers(CityRankingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cityRankingPresenter = cityRankingPresenterProvider.get();
  }

  public static void injectCityRankingPresenter(
      CityRankingActivity instance, Provider<CityRankingPresenterImpl> cityRankingPresenterProvider) {
    instance.cityRankingPresenter = cityRankingPresenterProvider.get();
  }
}
