/*
 * Fills the mMeAddressPresenter field of MeAddressCreateActivity from a Provider, the field that
 * initInject reads right after injection. injectMembers calls Provider.get() on each injection and
 * rejects a null activity with a NullPointerException; the static helper does the same assignment
 * without that check.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.createAddress.presenter.MeCreateAddressPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeAddressCreateActivity_MembersInjector implements MembersInjector<MeAddressCreateActivity> {
  private final Provider<MeCreateAddressPresenterImpl> mMeAddressPresenterProvider;

  public MeAddressCreateActivity_MembersInjector(Provider<MeCreateAddressPresenterImpl> mMeAddressPresenterProvider) {  
    // The assert runs only when the JVM has assertions enabled; otherwise a null provider is
    // accepted here and fails at the first injection.
    assert mMeAddressPresenterProvider != null;
    this.mMeAddressPresenterProvider = mMeAddressPresenterProvider;
  }

  public static MembersInjector<MeAddressCreateActivity> create(Provider<MeCreateAddressPresenterImpl> mMeAddressPresenterProvider) {  
      return new MeAddressCreateActivity_MembersInjector(mMeAddressPresenterProvider);
  }

  @Override
  public void injectMembers(MeAddressCreateActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMeAddressPresenter = mMeAddressPresenterProvider.get();
  }

  public static void injectMMeAddressPresenter(MeAddressCreateActivity instance, Provider<MeCreateAddressPresenterImpl> mMeAddressPresenterProvider) {
    instance.mMeAddressPresenter = mMeAddressPresenterProvider.get();
  }
}
