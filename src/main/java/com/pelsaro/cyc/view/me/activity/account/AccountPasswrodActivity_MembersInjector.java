/*
 * Dagger members injector for AccountPasswrodActivity: it keeps a Provider of
 * AccountPasswordPresenterImpl, and injectMembers writes the provider's get() result into the
 * activity's mAccountPasswordPresenter field.
 */
package com.pelsaro.cyc.view.me.activity.account;

import com.pelsaro.cyc.presenter.me.accountPassword.presenter.AccountPasswordPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPasswrodActivity_MembersInjector implements MembersInjector<AccountPasswrodActivity> {
  private final Provider<AccountPasswordPresenterImpl> mAccountPasswordPresenterProvider;

  public AccountPasswrodActivity_MembersInjector(
      Provider<AccountPasswordPresenterImpl> mAccountPasswordPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise the provider is stored
    // without a check.
    assert mAccountPasswordPresenterProvider != null;
    this.mAccountPasswordPresenterProvider = mAccountPasswordPresenterProvider;
  }

  public static MembersInjector<AccountPasswrodActivity> create(
      Provider<AccountPasswordPresenterImpl> mAccountPasswordPresenterProvider) {
    return new AccountPasswrodActivity_MembersInjector(mAccountPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(AccountPasswrodActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAccountPasswordPresenter = mAccountPasswordPresenterProvider.get();
  }

  /**
   * Static form that sets the one field from whatever provider it is given, with no null check on
   * instance.
   */
  public static void injectMAccountPasswordPresenter(
      AccountPasswrodActivity instance,
      Provider<AccountPasswordPresenterImpl> mAccountPasswordPresenterProvider) {
    instance.mAccountPasswordPresenter = mAccountPasswordPresenterProvider.get();
  }
}
