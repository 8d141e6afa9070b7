/*
 * Sets the fragment's presenter field from a Provider. create builds the injector; injectMembers
 * rejects a null fragment with NullPointerException before assigning. The static helper assigns
 * the field without that check.
 */
package com.pelsaro.cyc.view.shop.fragment;

import com.pelsaro.cyc.presenter.shop.shopAlbum.presenter.impl.ShopMainPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector
    implements MembersInjector<ShopFragment> {
  private final Provider<ShopMainPresenterImpl> mShopMainPresenterProvider;

  public ShopFragment_MembersInjector(Provider<ShopMainPresenterImpl> mShopMainPresenterProvider) {
    // A Java assert runs only when assertions are enabled, so otherwise a null provider is stored
    // and fails later at get().
    assert mShopMainPresenterProvider != null;
    this.mShopMainPresenterProvider = mShopMainPresenterProvider;
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or shared presenter depends on the provider's scope.
    instance.mShopMainPresenter = mShopMainPresenterProvider.get();
  }

  public static MembersInjector<ShopFragment> create(Provider<ShopMainPresenterImpl> mShopMainPresenterProvider) {
    return new ShopFragment_MembersInjector(mShopMainPresenterProvider);
  }

  public static void injectMShopMainPresenter(ShopFragment instance, Provider<ShopMainPresenterImpl> mShopMainPresenterProvider) {
    instance.mShopMainPresenter = mShopMainPresenterProvider.get();
  }
}
