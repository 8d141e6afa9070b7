/*
 * Dagger members injector for AccountWithDrawActivity: it holds a Provider of AccountPresenterImpl
 * and fills the activity's mAccountPresenter from get() each time injectMembers is called.
 */
package com.pelsaro.cyc.view.me.activity.account;

import com.pelsaro.cyc.presenter.me.account.presenter.AccountPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountWithDrawActivity_MembersInjector implements MembersInjector<AccountWithDrawActivity> {
  private final Provider<AccountPresenterImpl> mAccountPresenterProvider;

  public AccountWithDrawActivity_MembersInjector(
      Provider<AccountPresenterImpl> mAccountPresenterProvider) {
    // The assert is checked only when Java assertions are enabled.
    assert mAccountPresenterProvider != null;
    this.mAccountPresenterProvider = mAccountPresenterProvider;
  }

  public static MembersInjector<AccountWithDrawActivity> create(
      Provider<AccountPresenterImpl> mAccountPresenterProvider) {
    return new AccountWithDrawActivity_MembersInjector(mAccountPresenterProvider);
  }

  @Override
  public void injectMembers(AccountWithDrawActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAccountPresenter = mAccountPresenterProvider.get();
  }

  /**
   * Static form that sets the field from the given provider, with no null check on instance.
   */
  public static void injectMAccountPresenter(
      AccountWithDrawActivity instance,
      Provider<AccountPresenterImpl> mAccountPresenterProvider) {
    instance.mAccountPresenter = mAccountPresenterProvider.get();
  }
}
