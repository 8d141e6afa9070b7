/*
 * Fills GoodDetailActivity's package-visible goodDetailPresenter field from a Dagger Provider,
 * which is why that field is not private. injectMembers rejects a null activity with a
 * NullPointerException; the static injectGoodDetailPresenter sets the field without that check.
 * Each call takes a new get() from the provider.
 */
package com.pelsaro.cyc.view.shop.activity;

import com.pelsaro.cyc.presenter.shop.goodDetail.presenter.impl.GoodDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodDetailActivity_MembersInjector implements MembersInjector<GoodDetailActivity> {
  private final Provider<GoodDetailPresenterImpl> goodDetailPresenterProvider;

  public GoodDetailActivity_MembersInjector(
      Provider<GoodDetailPresenterImpl> goodDetailPresenterProvider) {
    // This check runs only when JVM assertions are enabled.
    assert goodDetailPresenterProvider != null;
    this.goodDetailPresenterProvider = goodDetailPresenterProvider;
  }

  public static MembersInjector<GoodDetailActivity> create(
      Provider<GoodDetailPresenterImpl> goodDetailPresenterProvider) {
    return new GoodDetailActivity_MembersInjector(goodDetailPresenterProvider);
  }

  @Override
  public void injectMembers(GoodDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.goodDetailPresenter = goodDetailPresenterProvider.get();
  }

  public static void injectGoodDetailPresenter(
      GoodDetailActivity instance, Provider<GoodDetailPresenterImpl> goodDetailPresenterProvider) {
    instance.goodDetailPresenter = goodDetailPresenterProvider.get();
  }
}
