/*
 * Factory that builds AccountPresenterImpl instances for Dagger. get() takes an
 * AccountInterceptorImpl from the provider, constructs a new presenter with it, then runs member
 * injection on it before returning it. create is a static shortcut for the constructor.
 */
package com.pelsaro.cyc.presenter.me.account.presenter;

import com.pelsaro.cyc.presenter.me.account.model.AccountInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPresenterImpl_Factory implements Factory<AccountPresenterImpl> {
  private final MembersInjector<AccountPresenterImpl> accountPresenterImplMembersInjector;

  private final Provider<AccountInterceptorImpl> mRegisterInterceptorImplProvider;

  public AccountPresenterImpl_Factory(
      MembersInjector<AccountPresenterImpl> accountPresenterImplMembersInjector,
      Provider<AccountInterceptorImpl> mRegisterInterceptorImplProvider) {
    // These checks run only with JVM assertions enabled; without them, a null is stored and fails
    // on the first get().
    assert accountPresenterImplMembersInjector != null;
    this.accountPresenterImplMembersInjector = accountPresenterImplMembersInjector;
    assert mRegisterInterceptorImplProvider != null;
    this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
  }

  @Override
  public AccountPresenterImpl get() {
    // Member injection runs after construction, so injected fields are not yet set inside the
    // constructor.
    return MembersInjectors.injectMembers(
        accountPresenterImplMembersInjector,
        new AccountPresenterImpl(mRegisterInterceptorImplProvider.get()));
  }

  public static Factory<AccountPresenterImpl> create(
      MembersInjector<AccountPresenterImpl> accountPresenterImplMembersInjector,
      Provider<AccountInterceptorImpl> mRegisterInterceptorImplProvider) {
    return new AccountPresenterImpl_Factory(
        accountPresenterImplMembersInjector, mRegisterInterceptorImplProvider);
  }
}
