/*
 * Dagger factory for FindProductPresenterImpl: each get pulls an interceptor from the provider,
 * passes it to the constructor, and then runs member injection on the new presenter before
 * returning it. create just calls the constructor.
 */
package com.pelsaro.cyc.presenter.home.findProduct.presenter;

import com.pelsaro.cyc.presenter.home.findProduct.model.FindProductInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FindProductPresenterImpl_Factory
    implements Factory<FindProductPresenterImpl> {
  private final MembersInjector<FindProductPresenterImpl> findProductPresenterImplMembersInjector;

  private final Provider<FindProductInterceptorImpl> mFindProductInterceptorImplProvider;

  public FindProductPresenterImpl_Factory(
      MembersInjector<FindProductPresenterImpl> findProductPresenterImplMembersInjector,
      Provider<FindProductInterceptorImpl> mFindProductInterceptorImplProvider) {
    // Java asserts run only with assertions enabled, so without them a null injector or provider
    // is accepted here and fails only inside get.
    assert findProductPresenterImplMembersInjector != null;
    this.findProductPresenterImplMembersInjector = findProductPresenterImplMembersInjector;
    assert mFindProductInterceptorImplProvider != null;
    this.mFindProductInterceptorImplProvider = mFindProductInterceptorImplProvider;
  }

  @Override
  public FindProductPresenterImpl get() {
    // The provider decides whether each presenter gets a new interceptor or a shared one.
    return MembersInjectors.injectMembers(
        findProductPresenterImplMembersInjector,
        new FindProductPresenterImpl(mFindProductInterceptorImplProvider.get()));
  }

  public static Factory<FindProductPresenterImpl> create(
      MembersInjector<FindProductPresenterImpl> findProductPresenterImplMembersInjector,
      Provider<FindProductInterceptorImpl> mFindProductInterceptorImplProvider) {
    return new FindProductPresenterImpl_Factory(
        findProductPresenterImplMembersInjector, mFindProductInterceptorImplProvider);
  }
}
