/*
 * Dagger members injector that sets ActivitySignActivity's mActivityDetailPresenter from a
 * Provider, through injectMembers on a non-null instance or through the static
 * injectMActivityDetailPresenter helper.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.activitySign.presenter.ActivitySignPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySignActivity_MembersInjector implements MembersInjector<ActivitySignActivity> {
  private final Provider<ActivitySignPresenterImpl> mActivityDetailPresenterProvider;

  public ActivitySignActivity_MembersInjector(
      Provider<ActivitySignPresenterImpl> mActivityDetailPresenterProvider) {
    // The assert only runs with JVM assertions enabled; without them a null provider fails at the
    // first get instead.
    assert mActivityDetailPresenterProvider != null;
    this.mActivityDetailPresenterProvider = mActivityDetailPresenterProvider;
  }

  public static MembersInjector<ActivitySignActivity> create(
      Provider<ActivitySignPresenterImpl> mActivityDetailPresenterProvider) {
    return new ActivitySignActivity_MembersInjector(mActivityDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ActivitySignActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether instances share a presenter is up to the
    // provider.
    instance.mActivityDetailPresenter = mActivityDetailPresenterProvider.get();
  }

  public static void injectMActivityDetailPresenter(
      ActivitySignActivity instance,
      Provider<ActivitySignPresenterImpl> mActivityDetailPresenterProvider) {
    instance.mActivityDetailPresenter = mActivityDetailPresenterProvider.get();
  }
}
