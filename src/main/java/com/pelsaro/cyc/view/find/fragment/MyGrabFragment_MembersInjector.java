/*
 * Fills MyGrabFragment's package-private actionPresenter from a Provider. injectMembers throws
 * NullPointerException for a null fragment and otherwise assigns provider.get(), and the static
 * injectActionPresenter does the same without that check. The constructor's assert on the provider
 * only runs when assertions are enabled.
 */
package com.pelsaro.cyc.view.find.fragment;

import com.pelsaro.cyc.presenter.find.getorder.presenter.GetOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGrabFragment_MembersInjector
    implements MembersInjector<MyGrabFragment> {
  private final Provider<GetOrderPresenterImpl> actionPresenterProvider;

  public MyGrabFragment_MembersInjector(
      Provider<GetOrderPresenterImpl> actionPresenterProvider) {
    assert actionPresenterProvider != null;
    this.actionPresenterProvider = actionPresenterProvider;
  }

  public static MembersInjector<MyGrabFragment> create(
      Provider<GetOrderPresenterImpl> actionPresenterProvider) {
    return new MyGrabFragment_MembersInjector(actionPresenterProvider);
  }

  @Override
  public void injectMembers(MyGrabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether fragments share a presenter depends on the
    // provider.
    instance.actionPresenter = actionPresenterProvider.get();
  }

  public static void injectActionPresenter(
      MyGrabFragment instance, Provider<GetOrderPresenterImpl> actionPresenterProvider) {
    instance.actionPresenter = actionPresenterProvider.get();
  }
}
