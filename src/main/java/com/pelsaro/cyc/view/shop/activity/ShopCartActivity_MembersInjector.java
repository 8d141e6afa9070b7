/*
 * Sets the mShopCartPresenter field of a ShopCartActivity from a Dagger provider, either through
 * an instance made by create and run via injectMembers, or through the static single-field helper.
 */
package com.pelsaro.cyc.view.shop.activity;

import com.pelsaro.cyc.presenter.shop.shopCart.presenter.impl.ShopCartPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCartActivity_MembersInjector implements MembersInjector<ShopCartActivity> {
  private final Provider<ShopCartPresenterImpl> mShopCartPresenterProvider;

  public ShopCartActivity_MembersInjector(
      Provider<ShopCartPresenterImpl> mShopCartPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails at the
    // first injection.
    assert mShopCartPresenterProvider != null;
    this.mShopCartPresenterProvider = mShopCartPresenterProvider;
  }

  public static MembersInjector<ShopCartActivity> create(
      Provider<ShopCartPresenterImpl> mShopCartPresenterProvider) {
    return new ShopCartActivity_MembersInjector(mShopCartPresenterProvider);
  }

  @Override
  public void injectMembers(ShopCartActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so the provider's scope decides whether the presenter
    // instance is shared.
    instance.mShopCartPresenter = mShopCartPresenterProvider.get();
  }

  public static void injectMShopCartPresenter(
      ShopCartActivity instance,
      Provider<ShopCartPresenterImpl> mShopCartPresenterProvider) {
    // There is no null check, so a null instance throws NullPointerException here.
    instance.mShopCartPresenter = mShopCartPresenterProvider.get();
  }
}
