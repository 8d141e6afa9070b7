/*
 * Dagger factory that builds CityRankingPresenterImpl by constructor injection, with an
 * interceptor taken from its provider, and then applies member injection to the new object.
 * create() is a static shortcut for the constructor.
 */
package com.pelsaro.cyc.presenter.find.cityRanking.presenter;

import com.pelsaro.cyc.presenter.find.cityRanking.model.CityRankingInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityRankingPresenterImpl_Factory implements Factory<CityRankingPresenterImpl> {
  private final MembersInjector<CityRankingPresenterImpl> cityRankingPresenterImplMembersInjector;
  private final Provider<CityRankingInterceptorImpl> mCircleListInterceptorImplProvider;

  public CityRankingPresenterImpl_Factory(
      MembersInjector<CityRankingPresenterImpl> cityRankingPresenterImplMembersInjector,
      Provider<CityRankingInterceptorImpl> mCircleListInterceptorImplProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // without any check.
    assert cityRankingPresenterImplMembersInjector != null;
    this.cityRankingPresenterImplMembersInjector = cityRankingPresenterImplMembersInjector;
    assert mCircleListInterceptorImplProvider != null;
    this.mCircleListInterceptorImplProvider = mCircleListInterceptorImplProvider;
  }

  @Override
  public CityRankingPresenterImpl get() {
    // The constructor runs first so it receives the interceptor; injectMembers then fills any
    // injected fields or methods on that instance and returns it.
    return MembersInjectors.injectMembers(
        cityRankingPresenterImplMembersInjector,
        new CityRankingPresenterImpl(mCircleListInterceptorImplProvider.get()));
  }

  public static Factory<CityRankingPresenterImpl> create(
      MembersInjector<CityRankingPresenterImpl> cityRankingPresenterImplMembersInjector,
      Provider<CityRankingInterceptorImpl> mCircleListInterceptorImplProvider) {
    return new CityRankingPresenterImpl_Factory(
        cityRankingPresenterImplMembersInjector, mCircleListInterceptorImplProvider);
  }
}
