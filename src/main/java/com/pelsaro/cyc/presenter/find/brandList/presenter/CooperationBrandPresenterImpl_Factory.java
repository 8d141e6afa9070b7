/*
 * Builds CooperationBrandPresenterImpl for Dagger in two steps. First the constructor receives an
 * interceptor from the provider, then the members injector fills any injectable members of the new
 * presenter. Both collaborators are fixed when the factory is made, either directly or through
 * create().
 */
package com.pelsaro.cyc.presenter.find.brandList.presenter;

import com.pelsaro.cyc.presenter.find.brandList.model.CooperationBrandInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CooperationBrandPresenterImpl_Factory implements Factory<CooperationBrandPresenterImpl> {
  private final MembersInjector<CooperationBrandPresenterImpl> cooperationBrandPresenterImplMembersInjector;

  private final Provider<CooperationBrandInterceptorImpl> mScoreInterceptorImplProvider;

  public CooperationBrandPresenterImpl_Factory(
      MembersInjector<CooperationBrandPresenterImpl> cooperationBrandPresenterImplMembersInjector,
      Provider<CooperationBrandInterceptorImpl> mScoreInterceptorImplProvider) {
    // These null checks are Java asserts, so they only run when assertions are enabled in the JVM.
    assert cooperationBrandPresenterImplMembersInjector != null;
    this.cooperationBrandPresenterImplMembersInjector = cooperationBrandPresenterImplMembersInjector;
    assert mScoreInterceptorImplProvider != null;
    this.mScoreInterceptorImplProvider = mScoreInterceptorImplProvider;
  }

  @Override
  public CooperationBrandPresenterImpl get() {
    // Every get() asks the provider anew and makes a new presenter. injectMembers returns that
    // same instance once injection is done.
    return MembersInjectors.injectMembers(
        cooperationBrandPresenterImplMembersInjector,
        new CooperationBrandPresenterImpl(mScoreInterceptorImplProvider.get()));
  }

  public static Factory<CooperationBrandPresenterImpl> create(
      MembersInjector<CooperationBrandPresenterImpl> cooperationBrandPresenterImplMembersInjector,
      Provider<CooperationBrandInterceptorImpl> mScoreInterceptorImplProvider) {
    return new CooperationBrandPresenterImpl_Factory(
        cooperationBrandPresenterImplMembersInjector, mScoreInterceptorImplProvider);
  }
}
