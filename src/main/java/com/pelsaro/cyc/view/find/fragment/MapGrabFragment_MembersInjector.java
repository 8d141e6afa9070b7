/*
 * Fills MapGrabFragment's package-private mMapPresenter from a Provider. injectMembers rejects a
 * null fragment with NullPointerException and otherwise assigns provider.get(), and the static
 * injectMMapPresenter makes the same assignment without the null check. The constructor's assert
 * on the provider runs only when assertions are enabled.
 */
package com.pelsaro.cyc.view.find.fragment;

import com.pelsaro.cyc.presenter.find.getorder.presenter.GetOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapGrabFragment_MembersInjector
    implements MembersInjector<MapGrabFragment> {
  private final Provider<GetOrderPresenterImpl> mMapPresenterProvider;

  public MapGrabFragment_MembersInjector(
      Provider<GetOrderPresenterImpl> mMapPresenterProvider) {
    assert mMapPresenterProvider != null;
    this.mMapPresenterProvider = mMapPresenterProvider;
  }

  public static MembersInjector<MapGrabFragment> create(
      Provider<GetOrderPresenterImpl> mMapPresenterProvider) {
    return new MapGrabFragment_MembersInjector(mMapPresenterProvider);
  }

  @Override
  public void injectMembers(MapGrabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once, so the provider decides whether fragments share one
    // presenter.
    instance.mMapPresenter = mMapPresenterProvider.get();
  }

  public static void injectMMapPresenter(
      MapGrabFragment instance, Provider<GetOrderPresenterImpl> mMapPresenterProvider) {
    instance.mMapPresenter = mMapPresenterProvider.get();
  }
}
