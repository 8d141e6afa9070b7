/*
 * Fills the presenter field of a ProductHomeFragment from a Dagger Provider, storing the
 * provider's get() result at each injection.
 */
package com.pelsaro.cyc.view.find.fragment;

import com.pelsaro.cyc.presenter.find.productUniversityList.presenter.ProductUniversityListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductHomeFragment_MembersInjector implements MembersInjector<ProductHomeFragment> {
  private final Provider<ProductUniversityListPresenterImpl> mProductUniversityListPresenterProvider;

  public ProductHomeFragment_MembersInjector(
      Provider<ProductUniversityListPresenterImpl> mProductUniversityListPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails
    // later, at get().
    assert mProductUniversityListPresenterProvider != null;
    this.mProductUniversityListPresenterProvider = mProductUniversityListPresenterProvider;
  }

  public static MembersInjector<ProductHomeFragment> create(
      Provider<ProductUniversityListPresenterImpl> mProductUniversityListPresenterProvider) {
    return new ProductHomeFragment_MembersInjector(mProductUniversityListPresenterProvider);
  }

  @Override
  public void injectMembers(ProductHomeFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mProductUniversityListPresenter = mProductUniversityListPresenterProvider.get();
  }

  /**
   * Static form that sets just this one field, without the null check that injectMembers makes.
   */
  public static void injectMProductUniversityListPresenter(
      ProductHomeFragment instance,
      Provider<ProductUniversityListPresenterImpl> mProductUniversityListPresenterProvider) {
    instance.mProductUniversityListPresenter = mProductUniversityListPresenterProvider.get();
  }
}
