/*
 * Fills the mMeCollectionPresenter field of MeCollectionActivity from a Provider, taking a fresh
 * get() on every injection. injectMembers throws a NullPointerException for a null activity, while
 * the static helper assigns without that check. initInject reads the field right after injection
 * to set mPresenter.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.meCollection.presenter.MeCollectionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeCollectionActivity_MembersInjector implements MembersInjector<MeCollectionActivity> {
  private final Provider<MeCollectionPresenterImpl> mMeCollectionPresenterProvider;

  public MeCollectionActivity_MembersInjector(Provider<MeCollectionPresenterImpl> mMeCollectionPresenterProvider) {  
    // Checked only when assertions are enabled at runtime; otherwise a null provider is stored and
    // fails on the first injection.
    assert mMeCollectionPresenterProvider != null;
    this.mMeCollectionPresenterProvider = mMeCollectionPresenterProvider;
  }

  public static MembersInjector<MeCollectionActivity> create(Provider<MeCollectionPresenterImpl> mMeCollectionPresenterProvider) {  
      return new MeCollectionActivity_MembersInjector(mMeCollectionPresenterProvider);
  }

  @Override
  public void injectMembers(MeCollectionActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMeCollectionPresenter = mMeCollectionPresenterProvider.get();
  }

  public static void injectMMeCollectionPresenter(MeCollectionActivity instance, Provider<MeCollectionPresenterImpl> mMeCollectionPresenterProvider) {
    instance.mMeCollectionPresenter = mMeCollectionPresenterProvider.get();
  }
}
