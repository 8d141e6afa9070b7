/*
 * Sets the activity's injected presenter field from a Provider. injectMembers and the static
 * helper each take one presenter from the provider per call and store it in
 * mConfirmOrderPresenter.
 */
package com.pelsaro.cyc.view.shop.activity;

import com.pelsaro.cyc.presenter.shop.confirmOrder.presenter.ConfirmOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderActivity_MembersInjector implements MembersInjector<ConfirmOrderActivity> {
  private final Provider<ConfirmOrderPresenterImpl> mConfirmOrderPresenterProvider;

  public ConfirmOrderActivity_MembersInjector(
      Provider<ConfirmOrderPresenterImpl> mConfirmOrderPresenterProvider) {
    // The assert runs only when assertions are enabled, so a null provider may otherwise pass.
    assert mConfirmOrderPresenterProvider != null;
    this.mConfirmOrderPresenterProvider = mConfirmOrderPresenterProvider;
  }

  public static MembersInjector<ConfirmOrderActivity> create(
      Provider<ConfirmOrderPresenterImpl> mConfirmOrderPresenterProvider) {
    return new ConfirmOrderActivity_MembersInjector(mConfirmOrderPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderActivity instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this class in the same package can assign it directly.
    instance.mConfirmOrderPresenter = mConfirmOrderPresenterProvider.get();
  }

  public static void injectMConfirmOrderPresenter(
      ConfirmOrderActivity instance,
      Provider<ConfirmOrderPresenterImpl> mConfirmOrderPresenterProvider) {
    instance.mConfirmOrderPresenter = mConfirmOrderPresenterProvider.get();
  }
}
