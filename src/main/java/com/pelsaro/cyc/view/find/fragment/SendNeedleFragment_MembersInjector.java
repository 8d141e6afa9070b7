/*
 * Fills the fragment's mMapPresenter field from a Provider, either through the instance method
 * injectMembers or through the static injectMMapPresenter.
 */
package com.pelsaro.cyc.view.find.fragment;

import com.pelsaro.cyc.presenter.find.getorder.presenter.GetOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendNeedleFragment_MembersInjector implements MembersInjector<SendNeedleFragment> {
  private final Provider<GetOrderPresenterImpl> mMapPresenterProvider;
  public SendNeedleFragment_MembersInjector(Provider<GetOrderPresenterImpl> mMapPresenterProvider) {
    // A Java assert, checked only when assertions are enabled.
    assert mMapPresenterProvider != null;
    this.mMapPresenterProvider = mMapPresenterProvider;
  }

  public static MembersInjector<SendNeedleFragment> create(Provider<GetOrderPresenterImpl> mMapPresenterProvider) {
      return new SendNeedleFragment_MembersInjector(mMapPresenterProvider);
  }

  @Override
  public void injectMembers(SendNeedleFragment instance) {
    // A null fragment fails at once with NullPointerException; the static injector below has no
    // such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from the provider; whether that yields a new presenter depends
    // on the provider.
    instance.mMapPresenter = mMapPresenterProvider.get();
  }

  public static void injectMMapPresenter(SendNeedleFragment instance, Provider<GetOrderPresenterImpl> mMapPresenterProvider) {
    instance.mMapPresenter = mMapPresenterProvider.get();
  }
}
