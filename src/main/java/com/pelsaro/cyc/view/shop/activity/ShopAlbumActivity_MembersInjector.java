/*
 * Sets the mShopAlbumPagePresenter field of a ShopAlbumActivity from a Dagger provider, either
 * through an instance made by create and run via injectMembers, or through the static single-field
 * helper.
 */
package com.pelsaro.cyc.view.shop.activity;

import com.pelsaro.cyc.presenter.shop.shopAlbumPage.presenter.impl.ShopAlbumPagePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAlbumActivity_MembersInjector implements MembersInjector<ShopAlbumActivity> {
  private final Provider<ShopAlbumPagePresenterImpl> mShopAlbumPagePresenterProvider;

  public ShopAlbumActivity_MembersInjector(
      Provider<ShopAlbumPagePresenterImpl> mShopAlbumPagePresenterProvider) {
    // This check runs only when the JVM has assertions enabled; otherwise a null provider fails at
    // the first injection.
    assert mShopAlbumPagePresenterProvider != null;
    this.mShopAlbumPagePresenterProvider = mShopAlbumPagePresenterProvider;
  }

  public static MembersInjector<ShopAlbumActivity> create(
      Provider<ShopAlbumPagePresenterImpl> mShopAlbumPagePresenterProvider) {
    return new ShopAlbumActivity_MembersInjector(mShopAlbumPagePresenterProvider);
  }

  @Override
  public void injectMembers(ShopAlbumActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so the provider's scope decides whether activities share
    // one presenter.
    instance.mShopAlbumPagePresenter = mShopAlbumPagePresenterProvider.get();
  }

  public static void injectMShopAlbumPagePresenter(
      ShopAlbumActivity instance,
      Provider<ShopAlbumPagePresenterImpl> mShopAlbumPagePresenterProvider) {
    // There is no null check here, so a null instance throws NullPointerException on this
    // assignment.
    instance.mShopAlbumPagePresenter = mShopAlbumPagePresenterProvider.get();
  }
}
