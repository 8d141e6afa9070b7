/*
 * Builds GetGiftPresenterImpl for the injector in two steps. First a GetGiftInterceptorImpl from
 * the provider is passed to the constructor. Then the members injector fills any injectable fields
 * or methods on the new presenter before it is returned.
 */
package com.pelsaro.cyc.presenter.me.getGift.presenter;

import com.pelsaro.cyc.presenter.me.getGift.model.GetGiftInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetGiftPresenterImpl_Factory implements Factory<GetGiftPresenterImpl> {
  private final MembersInjector<GetGiftPresenterImpl> getGiftPresenterImplMembersInjector;

  private final Provider<GetGiftInterceptorImpl> mRegisterInterceptorImplProvider;

  public GetGiftPresenterImpl_Factory(
      MembersInjector<GetGiftPresenterImpl> getGiftPresenterImplMembersInjector,
      Provider<GetGiftInterceptorImpl> mRegisterInterceptorImplProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null argument
    // surfaces later as a NullPointerException inside get.
    assert getGiftPresenterImplMembersInjector != null;
    this.getGiftPresenterImplMembersInjector = getGiftPresenterImplMembersInjector;  
    assert mRegisterInterceptorImplProvider != null;
    this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
  }

  @Override
  public GetGiftPresenterImpl get() {  
    // Constructor injection happens first and members injection second, so fields filled by the
    // members injector are not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        getGiftPresenterImplMembersInjector,
        new GetGiftPresenterImpl(mRegisterInterceptorImplProvider.get()));
  }

  public static Factory<GetGiftPresenterImpl> create(
      MembersInjector<GetGiftPresenterImpl> getGiftPresenterImplMembersInjector,
      Provider<GetGiftInterceptorImpl> mRegisterInterceptorImplProvider) {
    return new GetGiftPresenterImpl_Factory(
        getGiftPresenterImplMembersInjector, mRegisterInterceptorImplProvider);
  }
}
