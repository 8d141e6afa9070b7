/*
 * Fills ActivityDetailActivity's presenter field from a Provider. Both the instance method and the
 * static helper assign mActivityDetailPresenter with provider.get(), so each injection takes
 * whatever the provider returns at that moment. The constructor rejects a null provider only when
 * assertions are enabled. injectMembers throws NullPointerException for a null activity.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.activityDetail.presenter.ActivityDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetailActivity_MembersInjector
    implements MembersInjector<ActivityDetailActivity> {
  private final Provider<ActivityDetailPresenterImpl> mActivityDetailPresenterProvider;

  public ActivityDetailActivity_MembersInjector(
      Provider<ActivityDetailPresenterImpl> mActivityDetailPresenterProvider) {
    assert mActivityDetailPresenterProvider != null;
    this.mActivityDetailPresenterProvider = mActivityDetailPresenterProvider;
  }

  public static MembersInjector<ActivityDetailActivity> create(
      Provider<ActivityDetailPresenterImpl> mActivityDetailPresenterProvider) {
    return new ActivityDetailActivity_MembersInjector(mActivityDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ActivityDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivityDetailPresenter = mActivityDetailPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check instance for null before assigning.
   */
  public static void injectMActivityDetailPresenter(
      ActivityDetailActivity instance,
      Provider<ActivityDetailPresenterImpl> mActivityDetailPresenterProvider) {
    instance.mActivityDetailPresenter = mActivityDetailPresenterProvider.get();
  }
}
