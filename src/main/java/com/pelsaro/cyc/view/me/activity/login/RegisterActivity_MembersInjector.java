/*
 * Fills RegisterActivity's mRegisterPresenter from a Provider, calling get() again on each
 * injection. injectMembers rejects a null activity with a NullPointerException. The static
 * injectMRegisterPresenter sets the field directly without that null check. The create factory
 * only wraps the constructor.
 */
package com.pelsaro.cyc.view.me.activity.login;

import com.pelsaro.cyc.presenter.me.register.presenter.RegisterPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenterImpl> mRegisterPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterPresenterImpl> mRegisterPresenterProvider) {
    assert mRegisterPresenterProvider != null;
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenterImpl> mRegisterPresenterProvider) {
    return new RegisterActivity_MembersInjector(mRegisterPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call may hand the activity whatever the provider returns at that moment.
    instance.mRegisterPresenter = mRegisterPresenterProvider.get();
  }

  public static void injectMRegisterPresenter(
      RegisterActivity instance, Provider<RegisterPresenterImpl> mRegisterPresenterProvider) {
    instance.mRegisterPresenter = mRegisterPresenterProvider.get();
  }
}
