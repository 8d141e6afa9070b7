/*
 * Builds ForgetPasswordPresenterImpl objects for injection. The constructor receives an
 * interceptor from the provider, and then the members injector fills the presenter's injected
 * fields before the presenter is returned. The static create method only wraps the constructor, so
 * each call gives a new factory holding the given injector and provider.
 */
package com.pelsaro.cyc.presenter.me.forgetPassword.presenter;

import com.pelsaro.cyc.presenter.me.forgetPassword.model.ForgetPasswordInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPasswordPresenterImpl_Factory
    implements Factory<ForgetPasswordPresenterImpl> {
  private final MembersInjector<ForgetPasswordPresenterImpl>
      forgetPasswordPresenterImplMembersInjector;
  private final Provider<ForgetPasswordInterceptorImpl> mRegisterInterceptorImplProvider;

  public ForgetPasswordPresenterImpl_Factory(
      MembersInjector<ForgetPasswordPresenterImpl> forgetPasswordPresenterImplMembersInjector,
      Provider<ForgetPasswordInterceptorImpl> mRegisterInterceptorImplProvider) {
    // These null checks take effect only when Java assertions are enabled; otherwise a null
    // argument surfaces later, when get uses it.
    assert forgetPasswordPresenterImplMembersInjector != null;
    this.forgetPasswordPresenterImplMembersInjector = forgetPasswordPresenterImplMembersInjector;
    assert mRegisterInterceptorImplProvider != null;
    this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
  }

  @Override
  public ForgetPasswordPresenterImpl get() {
    // A fresh presenter is built on every get, and its interceptor comes from the provider, so
    // whether instances are shared depends on that provider's binding.
    return MembersInjectors.injectMembers(
        forgetPasswordPresenterImplMembersInjector,
        new ForgetPasswordPresenterImpl(mRegisterInterceptorImplProvider.get()));
  }

  public static Factory<ForgetPasswordPresenterImpl> create(
      MembersInjector<ForgetPasswordPresenterImpl> forgetPasswordPresenterImplMembersInjector,
      Provider<ForgetPasswordInterceptorImpl> mRegisterInterceptorImplProvider) {
    return new ForgetPasswordPresenterImpl_Factory(
        forgetPasswordPresenterImplMembersInjector, mRegisterInterceptorImplProvider);
  }
}
