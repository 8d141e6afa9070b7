/*
 * Dagger members injector for FindProductActivity. It keeps a Provider of the presenter and
 * assigns Provider.get() to mFindProductPresenterImpl, either in injectMembers or in the static
 * helper. The direct assignment requires that field to be non-private and visible in this package.
 */
package com.pelsaro.cyc.view.home.activity;

import com.pelsaro.cyc.presenter.home.findProduct.presenter.FindProductPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindProductActivity_MembersInjector
    implements MembersInjector<FindProductActivity> {
  private final Provider<FindProductPresenterImpl> mFindProductPresenterImplProvider;

  public FindProductActivity_MembersInjector(
      Provider<FindProductPresenterImpl> mFindProductPresenterImplProvider) {
    // This check runs only when assertions are enabled. Without it, a null provider fails later,
    // when injection is attempted.
    assert mFindProductPresenterImplProvider != null;
    this.mFindProductPresenterImplProvider = mFindProductPresenterImplProvider;
  }

  public static MembersInjector<FindProductActivity> create(
      Provider<FindProductPresenterImpl> mFindProductPresenterImplProvider) {
    return new FindProductActivity_MembersInjector(mFindProductPresenterImplProvider);
  }

  @Override
  public void injectMembers(FindProductActivity instance) {
    // A null activity is rejected with a descriptive NullPointerException before the provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFindProductPresenterImpl = mFindProductPresenterImplProvider.get();
  }

  /**
   * Static form that sets the same field without an injector instance. It calls get() afresh on
   * each use.
   */
  public static void injectMFindProductPresenterImpl(
      FindProductActivity instance,
      Provider<FindProductPresenterImpl> mFindProductPresenterImplProvider) {
    instance.mFindProductPresenterImpl = mFindProductPresenterImplProvider.get();
  }
}
