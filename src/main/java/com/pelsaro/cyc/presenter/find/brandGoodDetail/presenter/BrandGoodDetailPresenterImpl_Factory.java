/*
 * Dagger factory that builds BrandGoodDetailPresenterImpl. Each get call takes an interceptor from
 * the provider and passes it to the constructor. It then runs the members injector on the new
 * presenter. Constructor injection must come first because members injection works on an existing
 * instance.
 */
package com.pelsaro.cyc.presenter.find.brandGoodDetail.presenter;

import com.pelsaro.cyc.presenter.find.brandGoodDetail.model.BrandGoodDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BrandGoodDetailPresenterImpl_Factory implements Factory<BrandGoodDetailPresenterImpl> {
  private final MembersInjector<BrandGoodDetailPresenterImpl> brandGoodDetailPresenterImplMembersInjector;
  private final Provider<BrandGoodDetailInterceptorImpl> mInterceptorImplProvider;

  public BrandGoodDetailPresenterImpl_Factory(MembersInjector<BrandGoodDetailPresenterImpl> brandGoodDetailPresenterImplMembersInjector, Provider<BrandGoodDetailInterceptorImpl> mInterceptorImplProvider) {  
    // Both dependencies are required; these asserts reject null only when Java assertions are
    // enabled at runtime.
    assert brandGoodDetailPresenterImplMembersInjector != null;
    this.brandGoodDetailPresenterImplMembersInjector = brandGoodDetailPresenterImplMembersInjector;
    assert mInterceptorImplProvider != null;
    this.mInterceptorImplProvider = mInterceptorImplProvider;
  }

  @Override
  public BrandGoodDetailPresenterImpl get() {  
    // A fresh presenter is built on each call; whether the interceptor instance is shared depends
    // on the provider given to create.
    return MembersInjectors.injectMembers(brandGoodDetailPresenterImplMembersInjector, new BrandGoodDetailPresenterImpl(mInterceptorImplProvider.get()));
  }

  /**
   * Static entry point that wraps the given injector and provider in a new factory.
   */
  public static Factory<BrandGoodDetailPresenterImpl> create(MembersInjector<BrandGoodDetailPresenterImpl> brandGoodDetailPresenterImplMembersInjector, Provider<BrandGoodDetailInterceptorImpl> mInterceptorImplProvider) {  
    return new BrandGoodDetailPresenterImpl_Factory(brandGoodDetailPresenterImplMembersInjector, mInterceptorImplProvider);
  }
}
