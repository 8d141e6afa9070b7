/*
 * Gives MeActivityListActivity its presenter for Dagger. injectMembers, or the static helper,
 * takes a value from the provider and writes it into the activity's mActivityListPresenter field.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.meActivity.presenter.ActivityMePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeActivityListActivity_MembersInjector implements MembersInjector<MeActivityListActivity> {
  private final Provider<ActivityMePresenterImpl> mActivityListPresenterProvider;

  public MeActivityListActivity_MembersInjector(
      Provider<ActivityMePresenterImpl> mActivityListPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // get.
    assert mActivityListPresenterProvider != null;
    this.mActivityListPresenterProvider = mActivityListPresenterProvider;
  }

  public static MembersInjector<MeActivityListActivity> create(
      Provider<ActivityMePresenterImpl> mActivityListPresenterProvider) {
    return new MeActivityListActivity_MembersInjector(mActivityListPresenterProvider);
  }

  @Override
  public void injectMembers(MeActivityListActivity instance) {
    // A null activity fails here with a clear message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivityListPresenter = mActivityListPresenterProvider.get();
  }

  public static void injectMActivityListPresenter(
      MeActivityListActivity instance,
      Provider<ActivityMePresenterImpl> mActivityListPresenterProvider) {
    // Same write as injectMembers, but without the null check on instance.
    instance.mActivityListPresenter = mActivityListPresenterProvider.get();
  }
}
