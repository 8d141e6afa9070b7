/*
 * Dagger members injector that fills CityPartnerPrefectureActivity's presenter field from a
 * Provider. The constructor and create both store the provider. injectMembers and the static
 * helper each call get() once per injection, so whether activities share one presenter is decided
 * by the Provider.
 */
package com.pelsaro.cyc.view.home.activity;

import com.pelsaro.cyc.presenter.home.cityPartnerPrefecture.presenter.CityPartnerPrefecturePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityPartnerPrefectureActivity_MembersInjector
    implements MembersInjector<CityPartnerPrefectureActivity> {
  private final Provider<CityPartnerPrefecturePresenterImpl>
      mCityPartnerPrefecturePresenterImplProvider;

  public CityPartnerPrefectureActivity_MembersInjector(
      Provider<CityPartnerPrefecturePresenterImpl> mCityPartnerPrefecturePresenterImplProvider) {
    // This check runs only when assertions are enabled. Without it, a null provider would fail at
    // injection time instead.
    assert mCityPartnerPrefecturePresenterImplProvider != null;
    this.mCityPartnerPrefecturePresenterImplProvider =
        mCityPartnerPrefecturePresenterImplProvider;
  }

  public static MembersInjector<CityPartnerPrefectureActivity> create(
      Provider<CityPartnerPrefecturePresenterImpl> mCityPartnerPrefecturePresenterImplProvider) {
    return new CityPartnerPrefectureActivity_MembersInjector(
        mCityPartnerPrefecturePresenterImplProvider);
  }

  @Override
  public void injectMembers(CityPartnerPrefectureActivity instance) {
    // A null activity fails at once with a descriptive message, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, so mCityPartnerPrefecturePresenterImpl has to stay non-private and
    // visible in this package.
    instance.mCityPartnerPrefecturePresenterImpl =
        mCityPartnerPrefecturePresenterImplProvider.get();
  }

  /**
   * Static form that sets the same field without needing an injector instance.
   */
  public static void injectMCityPartnerPrefecturePresenterImpl(
      CityPartnerPrefectureActivity instance,
      Provider<CityPartnerPrefecturePresenterImpl> mCityPartnerPrefecturePresenterImplProvider) {
    instance.mCityPartnerPrefecturePresenterImpl =
        mCityPartnerPrefecturePresenterImplProvider.get();
  }
}
