/*
 * Dagger MembersInjector for ShopSearchActivity. It holds a Provider of ShopSearchPresenterImpl
 * and writes a get() result into the activity's mShopSearchPrensenter field, either through
 * injectMembers after a null check or through the static injectMShopSearchPrensenter with a
 * provider passed in.
 */
package com.pelsaro.cyc.view.shop.activity;

import com.pelsaro.cyc.presenter.shop.ShopSearch.presenter.impl.ShopSearchPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopSearchActivity_MembersInjector
    implements MembersInjector<ShopSearchActivity> {
  private final Provider<ShopSearchPresenterImpl> mShopSearchPrensenterProvider;

  public ShopSearchActivity_MembersInjector(
      Provider<ShopSearchPresenterImpl> mShopSearchPrensenterProvider) {
    assert mShopSearchPrensenterProvider != null;
    this.mShopSearchPrensenterProvider = mShopSearchPrensenterProvider;
  }

  public static MembersInjector<ShopSearchActivity> create(
      Provider<ShopSearchPresenterImpl> mShopSearchPrensenterProvider) {
    return new ShopSearchActivity_MembersInjector(mShopSearchPrensenterProvider);
  }

  @Override
  public void injectMembers(ShopSearchActivity instance) {
    // A null activity is rejected before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mShopSearchPrensenter = mShopSearchPrensenterProvider.get();
  }

  public static void injectMShopSearchPrensenter(
      ShopSearchActivity instance,
      Provider<ShopSearchPresenterImpl> mShopSearchPrensenterProvider) {
    instance.mShopSearchPrensenter = mShopSearchPrensenterProvider.get();
  }
}
