/*
 * Dagger members injector that fills the activity's presenter field from a Provider, calling get
 * once per injection. injectMembers rejects a null activity with NullPointerException, while the
 * static injectMProductUniversityListPresenter sets the same field without that check.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.productUniversityList.presenter.ProductUniversityListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductUniversitySearchActivity_MembersInjector implements MembersInjector<ProductUniversitySearchActivity> {
  private final Provider<ProductUniversityListPresenterImpl> mProductUniversityListPresenterProvider;

  public ProductUniversitySearchActivity_MembersInjector(Provider<ProductUniversityListPresenterImpl> mProductUniversityListPresenterProvider) {  
    // This null check runs only when Java assertions are enabled.
    assert mProductUniversityListPresenterProvider != null;
    this.mProductUniversityListPresenterProvider = mProductUniversityListPresenterProvider;
  }

  public static MembersInjector<ProductUniversitySearchActivity> create(Provider<ProductUniversityListPresenterImpl> mProductUniversityListPresenterProvider) {  
      return new ProductUniversitySearchActivity_MembersInjector(mProductUniversityListPresenterProvider);
  }

  @Override
  public void injectMembers(ProductUniversitySearchActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, which works because the field is not private and both classes
    // share a package.
    instance.mProductUniversityListPresenter = mProductUniversityListPresenterProvider.get();
  }

  public static void injectMProductUniversityListPresenter(ProductUniversitySearchActivity instance, Provider<ProductUniversityListPresenterImpl> mProductUniversityListPresenterProvider) {  
    instance.mProductUniversityListPresenter = mProductUniversityListPresenterProvider.get();
  }
}
