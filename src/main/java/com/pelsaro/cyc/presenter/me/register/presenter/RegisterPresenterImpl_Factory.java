/*
 * Dagger factory that builds a new RegisterPresenterImpl on each get() call. It takes a
 * RegisterInterceptorImpl from the provider for the constructor, then lets the members injector
 * fill any injectable members before returning.
 */
package com.pelsaro.cyc.presenter.me.register.presenter;

import com.pelsaro.cyc.presenter.me.register.model.RegisterInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("generics")
public final class RegisterPresenterImpl_Factory implements Factory<RegisterPresenterImpl> {
  private final MembersInjector<RegisterPresenterImpl> registerPresenterImplMembersInjector;
  private final Provider<RegisterInterceptorImpl> mRegisterInterceptorImplProvider;

  public RegisterPresenterImpl_Factory(
      MembersInjector<RegisterPresenterImpl> registerPresenterImplMembersInjector,
      Provider<RegisterInterceptorImpl> mRegisterInterceptorImplProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails only once get() is called.
    assert registerPresenterImplMembersInjector != null;
    this.registerPresenterImplMembersInjector = registerPresenterImplMembersInjector;
    assert mRegisterInterceptorImplProvider != null;
    this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
  }

  @Override
  public RegisterPresenterImpl get() {
    // Constructor injection happens first and member injection second, so injected members are not
    // yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        registerPresenterImplMembersInjector,
        new RegisterPresenterImpl(mRegisterInterceptorImplProvider.get()));
  }

  public static Factory<RegisterPresenterImpl> create(
      MembersInjector<RegisterPresenterImpl> registerPresenterImplMembersInjector,
      Provider<RegisterInterceptorImpl> mRegisterInterceptorImplProvider) {
    return new RegisterPresenterImpl_Factory(
        registerPresenterImplMembersInjector, mRegisterInterceptorImplProvider);
  }
}
