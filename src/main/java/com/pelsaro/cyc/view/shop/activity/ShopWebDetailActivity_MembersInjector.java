/*
 * Injects ShopWebDetailActivity by setting its goodDetailPresenter field to a new get() from a
 * Provider of WebGoodDetailPresenterImpl, which is held from construction.
 */
package com.pelsaro.cyc.view.shop.activity;

import com.pelsaro.cyc.presenter.shop.webGoodDetail.presenter.impl.WebGoodDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopWebDetailActivity_MembersInjector implements MembersInjector<ShopWebDetailActivity> {
   private final Provider<WebGoodDetailPresenterImpl> goodDetailPresenterProvider;

   public ShopWebDetailActivity_MembersInjector(Provider<WebGoodDetailPresenterImpl> goodDetailPresenterProvider) {
      // The assert runs only when assertions are enabled, so otherwise a null provider would show
      // up only at the first get().
      assert goodDetailPresenterProvider != null;
      this.goodDetailPresenterProvider = goodDetailPresenterProvider;
   }

   public static MembersInjector<ShopWebDetailActivity> create(Provider<WebGoodDetailPresenterImpl> goodDetailPresenterProvider) {
      return new ShopWebDetailActivity_MembersInjector(goodDetailPresenterProvider);
   }

   @Override
   public void injectMembers(ShopWebDetailActivity instance) {
      // A null activity fails at once. The static injectGoodDetailPresenter does not make this
      // check.
      if (instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         instance.goodDetailPresenter = this.goodDetailPresenterProvider.get();
      }
   }

   public static void injectGoodDetailPresenter(ShopWebDetailActivity instance, Provider<WebGoodDetailPresenterImpl> goodDetailPresenterProvider) {
      instance.goodDetailPresenter = goodDetailPresenterProvider.get();
   }
}
