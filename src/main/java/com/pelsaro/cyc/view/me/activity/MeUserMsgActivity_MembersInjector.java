/*
 * Puts a MeUserMsgPresenterImpl into MeUserMsgActivity's package-private mMeUserMsgPresenter
 * field. create wraps a Provider in an injector. injectMembers rejects a null activity and then
 * assigns whatever provider.get() returns on that call. The static injectMMeUserMsgPresenter does
 * the same assignment with an explicit provider and no null check.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.userMsg.presenter.MeUserMsgPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeUserMsgActivity_MembersInjector
    implements MembersInjector<MeUserMsgActivity> {
  private final Provider<MeUserMsgPresenterImpl> mMeUserMsgPresenterProvider;

  public MeUserMsgActivity_MembersInjector(
      Provider<MeUserMsgPresenterImpl> mMeUserMsgPresenterProvider) {
    // A Java assert only runs when assertions are enabled, so otherwise this check is skipped.
    assert mMeUserMsgPresenterProvider != null;
    this.mMeUserMsgPresenterProvider = mMeUserMsgPresenterProvider;
  }

  public static MembersInjector<MeUserMsgActivity> create(
      Provider<MeUserMsgPresenterImpl> mMeUserMsgPresenterProvider) {
    return new MeUserMsgActivity_MembersInjector(mMeUserMsgPresenterProvider);
  }

  @Override
  public void injectMembers(MeUserMsgActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is asked of the provider on each call, so whether instances are shared depends on
    // the provider's scope.
    instance.mMeUserMsgPresenter = mMeUserMsgPresenterProvider.get();
  }

  public static void injectMMeUserMsgPresenter(
      MeUserMsgActivity instance, Provider<MeUserMsgPresenterImpl> mMeUserMsgPresenterProvider) {
    instance.mMeUserMsgPresenter = mMeUserMsgPresenterProvider.get();
  }
}
