/*
 * Dagger members injector that fills ForgetPasswordActivity.mForgetPasswordPresenter from a
 * provider by assigning the field directly, which is why that field cannot be private. Each
 * injection calls provider.get() once; whether this returns a new presenter depends on the
 * provider's scope.
 */
package com.pelsaro.cyc.view.me.activity.login;

import com.pelsaro.cyc.presenter.me.forgetPassword.presenter.ForgetPasswordPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenterImpl> mForgetPasswordPresenterProvider;

  public ForgetPasswordActivity_MembersInjector(
      Provider<ForgetPasswordPresenterImpl> mForgetPasswordPresenterProvider) {
    // This assert only runs when Java assertions are enabled.
    assert mForgetPasswordPresenterProvider != null;
    this.mForgetPasswordPresenterProvider = mForgetPasswordPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenterImpl> mForgetPasswordPresenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(mForgetPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    // injectMembers rejects a null activity, while the static variant below has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mForgetPasswordPresenter = mForgetPasswordPresenterProvider.get();
  }

  public static void injectMForgetPasswordPresenter(
      ForgetPasswordActivity instance,
      Provider<ForgetPasswordPresenterImpl> mForgetPasswordPresenterProvider) {
    instance.mForgetPasswordPresenter = mForgetPasswordPresenterProvider.get();
  }
}
