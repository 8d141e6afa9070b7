/*
 * Fills the presenter field of BrandGoodDetailActivity from a Provider. injectMembers uses the
 * Provider stored at construction, while the static helper takes one per call.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.brandGoodDetail.presenter.BrandGoodDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandGoodDetailActivity_MembersInjector implements MembersInjector<BrandGoodDetailActivity> {
  private final Provider<BrandGoodDetailPresenterImpl> mBrandDetailPresenterProvider;

  public BrandGoodDetailActivity_MembersInjector(
      Provider<BrandGoodDetailPresenterImpl> mBrandDetailPresenterProvider) {
    // This check runs only with Java assertions enabled; otherwise a null provider is kept and
    // fails on its first use.
    assert mBrandDetailPresenterProvider != null;
    this.mBrandDetailPresenterProvider = mBrandDetailPresenterProvider;
  }

  public static MembersInjector<BrandGoodDetailActivity> create(
      Provider<BrandGoodDetailPresenterImpl> mBrandDetailPresenterProvider) {
    return new BrandGoodDetailActivity_MembersInjector(mBrandDetailPresenterProvider);
  }

  @Override
  public void injectMembers(BrandGoodDetailActivity instance) {
    // Rejects a null activity up front with an explicit message instead of failing at the
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the Provider for a fresh value rather than caching one in the injector.
    instance.mBrandDetailPresenter = mBrandDetailPresenterProvider.get();
  }

  public static void injectMBrandDetailPresenter(
      BrandGoodDetailActivity instance,
      Provider<BrandGoodDetailPresenterImpl> mBrandDetailPresenterProvider) {
    // Works without an injector instance by using the caller's Provider directly.
    instance.mBrandDetailPresenter = mBrandDetailPresenterProvider.get();
  }
}
