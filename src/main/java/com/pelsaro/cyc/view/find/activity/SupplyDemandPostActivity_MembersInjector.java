/*
 * Dagger members injector that sets SupplyDemandPostActivity's mReleasePostPresenter field from a
 * Provider of SupplyDemandPostPresenterImpl; create wraps the provider, and injectMembers reads it
 * on each call.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.supplyDemandPost.presenter.SupplyDemandPostPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupplyDemandPostActivity_MembersInjector implements MembersInjector<SupplyDemandPostActivity> {
  private final Provider<SupplyDemandPostPresenterImpl> mReleasePostPresenterProvider;

  public SupplyDemandPostActivity_MembersInjector(
      Provider<SupplyDemandPostPresenterImpl> mReleasePostPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later at get().
    assert mReleasePostPresenterProvider != null;
    this.mReleasePostPresenterProvider = mReleasePostPresenterProvider;
  }

  public static MembersInjector<SupplyDemandPostActivity> create(
      Provider<SupplyDemandPostPresenterImpl> mReleasePostPresenterProvider) {
    return new SupplyDemandPostActivity_MembersInjector(mReleasePostPresenterProvider);
  }

  @Override
  public void injectMembers(SupplyDemandPostActivity instance) {
    // A null activity is rejected up front with a clear message instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mReleasePostPresenter = mReleasePostPresenterProvider.get();
  }

  /**
   * Static form that sets the same field from any provider without an injector instance; unlike
   * injectMembers it does not check instance for null.
   */
  public static void injectMReleasePostPresenter(
      SupplyDemandPostActivity instance,
      Provider<SupplyDemandPostPresenterImpl> mReleasePostPresenterProvider) {
    instance.mReleasePostPresenter = mReleasePostPresenterProvider.get();
  }
}
