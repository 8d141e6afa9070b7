/*
 * Fills the presenter field of BrandDetailActivity from a Provider. injectMembers uses the
 * Provider stored at construction, while the static helper takes one from the caller.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.brandDetail.presenter.BrandDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandDetailActivity_MembersInjector implements MembersInjector<BrandDetailActivity> {
  private final Provider<BrandDetailPresenterImpl> mBrandDetailPresenterProvider;

  public BrandDetailActivity_MembersInjector(
      Provider<BrandDetailPresenterImpl> mBrandDetailPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mBrandDetailPresenterProvider != null;
    this.mBrandDetailPresenterProvider = mBrandDetailPresenterProvider;
  }

  public static MembersInjector<BrandDetailActivity> create(
      Provider<BrandDetailPresenterImpl> mBrandDetailPresenterProvider) {
    return new BrandDetailActivity_MembersInjector(mBrandDetailPresenterProvider);
  }

  @Override
  public void injectMembers(BrandDetailActivity instance) {
    // A null activity fails at once with a clear message instead of failing later at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBrandDetailPresenter = mBrandDetailPresenterProvider.get();
  }

  public static void injectMBrandDetailPresenter(
      BrandDetailActivity instance,
      Provider<BrandDetailPresenterImpl> mBrandDetailPresenterProvider) {
    // Uses the Provider passed in rather than a stored one, so no injector instance is needed.
    instance.mBrandDetailPresenter = mBrandDetailPresenterProvider.get();
  }
}
