/*
 * Builds LoginPresenterImpl instances for the Dagger graph. Each get() asks the provider for a
 * LoginInterceptorImpl and passes it to the constructor. It then runs the members injector on the
 * new object before returning it.
 */
package com.pelsaro.cyc.presenter.me.login.presenter;

import com.pelsaro.cyc.presenter.me.login.model.LoginInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenterImpl_Factory implements Factory<LoginPresenterImpl> {
  private final MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector;

  private final Provider<LoginInterceptorImpl> mLoginInterceptorImplProvider;

  public LoginPresenterImpl_Factory(
      MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
      Provider<LoginInterceptorImpl> mLoginInterceptorImplProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored here and only fails once get() uses it.
    assert loginPresenterImplMembersInjector != null;
    this.loginPresenterImplMembersInjector = loginPresenterImplMembersInjector;
    assert mLoginInterceptorImplProvider != null;
    this.mLoginInterceptorImplProvider = mLoginInterceptorImplProvider;
  }

  @Override
  public LoginPresenterImpl get() {
    // A new presenter, with a newly provided interceptor, is created on every call. Nothing is
    // cached here.
    return MembersInjectors.injectMembers(
        loginPresenterImplMembersInjector,
        new LoginPresenterImpl(mLoginInterceptorImplProvider.get()));
  }

  public static Factory<LoginPresenterImpl> create(
      MembersInjector<LoginPresenterImpl> loginPresenterImplMembersInjector,
      Provider<LoginInterceptorImpl> mLoginInterceptorImplProvider) {
    return new LoginPresenterImpl_Factory(loginPresenterImplMembersInjector, mLoginInterceptorImplProvider);
  }
}
