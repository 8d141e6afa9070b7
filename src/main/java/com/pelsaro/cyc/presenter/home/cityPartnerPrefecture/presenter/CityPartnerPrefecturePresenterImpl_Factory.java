/*
 * Dagger factory that builds a CityPartnerPrefectureInterceptorImpl-backed presenter. It holds a
 * members injector and an interceptor provider, and on each get it constructs the presenter with
 * the provider's value and then applies member injection to it. create only wraps the constructor.
 */
package com.pelsaro.cyc.presenter.home.cityPartnerPrefecture.presenter;

import com.pelsaro.cyc.presenter.home.cityPartnerPrefecture.model.CityPartnerPrefectureInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityPartnerPrefecturePresenterImpl_Factory
    implements Factory<CityPartnerPrefecturePresenterImpl> {
  private final MembersInjector<CityPartnerPrefecturePresenterImpl>
      cityPartnerPrefecturePresenterImplMembersInjector;

  private final Provider<CityPartnerPrefectureInterceptorImpl> mRegisterInterceptorImplProvider;

  public CityPartnerPrefecturePresenterImpl_Factory(
      MembersInjector<CityPartnerPrefecturePresenterImpl>
          cityPartnerPrefecturePresenterImplMembersInjector,
      Provider<CityPartnerPrefectureInterceptorImpl> mRegisterInterceptorImplProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // here and fails later inside get.
    assert cityPartnerPrefecturePresenterImplMembersInjector != null;
    this.cityPartnerPrefecturePresenterImplMembersInjector =
        cityPartnerPrefecturePresenterImplMembersInjector;
    assert mRegisterInterceptorImplProvider != null;
    this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
  }

  @Override
  public CityPartnerPrefecturePresenterImpl get() {
    // Order matters: constructor injection happens first, then injectMembers fills injected
    // members on the finished object and returns it.
    return MembersInjectors.injectMembers(
        cityPartnerPrefecturePresenterImplMembersInjector,
        new CityPartnerPrefecturePresenterImpl(mRegisterInterceptorImplProvider.get()));
  }

  public static Factory<CityPartnerPrefecturePresenterImpl> create(
      MembersInjector<CityPartnerPrefecturePresenterImpl>
          cityPartnerPrefecturePresenterImplMembersInjector,
      Provider<CityPartnerPrefectureInterceptorImpl> mRegisterInterceptorImplProvider) {
    return new CityPartnerPrefecturePresenterImpl_Factory(
        cityPartnerPrefecturePresenterImplMembersInjector, mRegisterInterceptorImplProvider);
  }
}
