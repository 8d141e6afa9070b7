/*
 * Dagger factory that builds ProductUniversityListPresenterImpl. Each get() takes a fresh
 * interceptor from the provider, passes it to the constructor, and then runs the members injector
 * on the new presenter before returning it. Constructor injection therefore comes first and member
 * injection second, so the presenter already holds its interceptor when members are injected.
 */
package com.pelsaro.cyc.presenter.find.productUniversityList.presenter;

import com.pelsaro.cyc.presenter.find.productUniversityList.model.ProductUniversityListInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductUniversityListPresenterImpl_Factory implements Factory<ProductUniversityListPresenterImpl> {
  private final MembersInjector<ProductUniversityListPresenterImpl> productUniversityListPresenterImplMembersInjector;
  private final Provider<ProductUniversityListInterceptorImpl> mNewsListInterceptorImplProvider;

  public ProductUniversityListPresenterImpl_Factory(
      MembersInjector<ProductUniversityListPresenterImpl> productUniversityListPresenterImplMembersInjector, Provider<ProductUniversityListInterceptorImpl> mNewsListInterceptorImplProvider) {  
    // These null checks only take effect when the JVM runs with assertions enabled.
    assert productUniversityListPresenterImplMembersInjector != null;
    this.productUniversityListPresenterImplMembersInjector = productUniversityListPresenterImplMembersInjector;
    assert mNewsListInterceptorImplProvider != null;
    this.mNewsListInterceptorImplProvider = mNewsListInterceptorImplProvider;
  }

  @Override
  public ProductUniversityListPresenterImpl get() {  
    // injectMembers returns the same presenter it was handed after injecting its members into it.
    return MembersInjectors.injectMembers(
        productUniversityListPresenterImplMembersInjector, new ProductUniversityListPresenterImpl(mNewsListInterceptorImplProvider.get()));
  }

  /**
   * Each call builds a new factory around the given injector and provider, whereas the interceptor
   * factories share one static instance.
   */
  public static Factory<ProductUniversityListPresenterImpl> create(
      MembersInjector<ProductUniversityListPresenterImpl> productUniversityListPresenterImplMembersInjector, Provider<ProductUniversityListInterceptorImpl> mNewsListInterceptorImplProvider) {  
    return new ProductUniversityListPresenterImpl_Factory(productUniversityListPresenterImplMembersInjector, mNewsListInterceptorImplProvider);
  }
}
