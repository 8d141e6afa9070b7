/*
 * Dagger members injector that sets UserCenterActivity's mUserCenterPresenter field from a
 * Provider of UserCenterPresenterImpl; create wraps the provider and injectMembers reads it on
 * each call.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.userCenter.presenter.UserCenterPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterActivity_MembersInjector implements MembersInjector<UserCenterActivity> {
  private final Provider<UserCenterPresenterImpl> mUserCenterPresenterProvider;

  public UserCenterActivity_MembersInjector(
      Provider<UserCenterPresenterImpl> mUserCenterPresenterProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider surfaces later at
    // get().
    assert mUserCenterPresenterProvider != null;
    this.mUserCenterPresenterProvider = mUserCenterPresenterProvider;
  }

  public static MembersInjector<UserCenterActivity> create(
      Provider<UserCenterPresenterImpl> mUserCenterPresenterProvider) {
    return new UserCenterActivity_MembersInjector(mUserCenterPresenterProvider);
  }

  @Override
  public void injectMembers(UserCenterActivity instance) {
    // A null activity is rejected before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserCenterPresenter = mUserCenterPresenterProvider.get();
  }

  /**
   * Static form setting the same field from any provider, with no injector instance and no null
   * check on instance.
   */
  public static void injectMUserCenterPresenter(
      UserCenterActivity instance,
      Provider<UserCenterPresenterImpl> mUserCenterPresenterProvider) {
    instance.mUserCenterPresenter = mUserCenterPresenterProvider.get();
  }
}
