/*
 * Dagger members injector that fills the activity's presenter field from a Provider. injectMembers
 * and the static injectMCooperationBrandPresenter both call get() on the provider and write the
 * result into the field. injectMembers rejects a null activity with a NullPointerException, while
 * the static variant has no null check.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.brandList.presenter.CooperationBrandPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CooperationBrandActivity_MembersInjector implements MembersInjector<CooperationBrandActivity> {
  private final Provider<CooperationBrandPresenterImpl> mCooperationBrandPresenterProvider;

  public CooperationBrandActivity_MembersInjector(
      Provider<CooperationBrandPresenterImpl> mCooperationBrandPresenterProvider) {
    // The assert is checked only when JVM assertions are enabled.
    assert mCooperationBrandPresenterProvider != null;
    this.mCooperationBrandPresenterProvider = mCooperationBrandPresenterProvider;
  }

  public static MembersInjector<CooperationBrandActivity> create(
      Provider<CooperationBrandPresenterImpl> mCooperationBrandPresenterProvider) {
    return new CooperationBrandActivity_MembersInjector(mCooperationBrandPresenterProvider);
  }

  @Override
  public void injectMembers(CooperationBrandActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCooperationBrandPresenter = mCooperationBrandPresenterProvider.get();
  }

  public static void injectMCooperationBrandPresenter(
      CooperationBrandActivity instance,
      Provider<CooperationBrandPresenterImpl> mCooperationBrandPresenterProvider) {
    instance.mCooperationBrandPresenter = mCooperationBrandPresenterProvider.get();
  }
}
