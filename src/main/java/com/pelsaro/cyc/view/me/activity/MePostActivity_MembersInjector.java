/*
 * Sets the mMePostPresenter field of a MePostActivity from a Dagger Provider. The provider is
 * stored by create or the constructor, then read by injectMembers or by the static
 * injectMMePostPresenter.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.mePost.presenter.MePostPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MePostActivity_MembersInjector implements MembersInjector<MePostActivity> {
  private final Provider<MePostPresenterImpl> mMePostPresenterProvider;

  public MePostActivity_MembersInjector(Provider<MePostPresenterImpl> mMePostPresenterProvider) {
    assert mMePostPresenterProvider != null;
    this.mMePostPresenterProvider = mMePostPresenterProvider;
  }

  public static MembersInjector<MePostActivity> create(
      Provider<MePostPresenterImpl> mMePostPresenterProvider) {
    return new MePostActivity_MembersInjector(mMePostPresenterProvider);
  }

  @Override
  public void injectMembers(MePostActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before initInject copies mMePostPresenter into mPresenter, and each call takes a new
    // get() from the provider.
    instance.mMePostPresenter = mMePostPresenterProvider.get();
  }

  public static void injectMMePostPresenter(MePostActivity instance,
      Provider<MePostPresenterImpl> mMePostPresenterProvider) {
    instance.mMePostPresenter = mMePostPresenterProvider.get();
  }
}
