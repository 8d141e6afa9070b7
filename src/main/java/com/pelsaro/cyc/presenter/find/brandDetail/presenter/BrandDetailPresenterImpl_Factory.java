/*
 * Dagger factory that builds BrandDetailPresenterImpl. Each get call takes an interceptor from the
 * provider and passes it to the constructor. It then runs the members injector on the new
 * presenter. Constructor injection has to come first because members injection needs an existing
 * instance.
 */
package com.pelsaro.cyc.presenter.find.brandDetail.presenter;

import com.pelsaro.cyc.presenter.find.brandDetail.model.BrandDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BrandDetailPresenterImpl_Factory implements Factory<BrandDetailPresenterImpl> {
  private final MembersInjector<BrandDetailPresenterImpl> brandDetailPresenterImplMembersInjector;
  private final Provider<BrandDetailInterceptorImpl> mInterceptorImplProvider;

  public BrandDetailPresenterImpl_Factory(MembersInjector<BrandDetailPresenterImpl> brandDetailPresenterImplMembersInjector, Provider<BrandDetailInterceptorImpl> mInterceptorImplProvider) {  
    // Both dependencies are required; these asserts catch null only when Java assertions are
    // enabled at runtime.
    assert brandDetailPresenterImplMembersInjector != null;
    this.brandDetailPresenterImplMembersInjector = brandDetailPresenterImplMembersInjector;
    assert mInterceptorImplProvider != null;
    this.mInterceptorImplProvider = mInterceptorImplProvider;
  }

  @Override
  public BrandDetailPresenterImpl get() {  
    // A fresh presenter is built on each call; whether the interceptor is shared depends on the
    // provider passed in.
    return MembersInjectors.injectMembers(brandDetailPresenterImplMembersInjector, new BrandDetailPresenterImpl(mInterceptorImplProvider.get()));
  }

  /**
   * Static entry point that wraps the given injector and provider in a new factory.
   */
  public static Factory<BrandDetailPresenterImpl> create(MembersInjector<BrandDetailPresenterImpl> brandDetailPresenterImplMembersInjector, Provider<BrandDetailInterceptorImpl> mInterceptorImplProvider) {  
    return new BrandDetailPresenterImpl_Factory(brandDetailPresenterImplMembersInjector, mInterceptorImplProvider);
  }
}
