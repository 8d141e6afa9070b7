/*
 * Dagger members injector that sets ActivityListActivity's mActivityListPresenter from a Provider,
 * either through injectMembers on a non-null instance or through the static
 * injectMActivityListPresenter helper.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.activityList.presenter.ActivityListPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityListActivity_MembersInjector implements MembersInjector<ActivityListActivity> {
  private final Provider<ActivityListPresenterImpl> mActivityListPresenterProvider;

  public ActivityListActivity_MembersInjector(
      Provider<ActivityListPresenterImpl> mActivityListPresenterProvider) {
    // The assert only runs with JVM assertions enabled; otherwise a null provider shows up as a
    // NullPointerException at the first get.
    assert mActivityListPresenterProvider != null;
    this.mActivityListPresenterProvider = mActivityListPresenterProvider;
  }

  public static MembersInjector<ActivityListActivity> create(
      Provider<ActivityListPresenterImpl> mActivityListPresenterProvider) {
    return new ActivityListActivity_MembersInjector(mActivityListPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on each injection, so whether activities share a presenter depends on the
    // provider.
    instance.mActivityListPresenter = mActivityListPresenterProvider.get();
  }

  public static void injectMActivityListPresenter(
      ActivityListActivity instance,
      Provider<ActivityListPresenterImpl> mActivityListPresenterProvider) {
    instance.mActivityListPresenter = mActivityListPresenterProvider.get();
  }
}
