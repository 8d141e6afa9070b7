/*
 * Creates GetGiftDetailPresenterImpl for the injector. The presenter is constructed with an
 * interceptor drawn from the provider on each get, and is then passed through the members
 * injector. Each call therefore yields a new presenter with its own interceptor instance, unless
 * the provider itself reuses one.
 */
package com.pelsaro.cyc.presenter.me.getGiftDetail.presenter;

import com.pelsaro.cyc.presenter.me.getGiftDetail.model.GetGiftDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetGiftDetailPresenterImpl_Factory implements Factory<GetGiftDetailPresenterImpl> {
  private final MembersInjector<GetGiftDetailPresenterImpl> getGiftDetailPresenterImplMembersInjector;

  private final Provider<GetGiftDetailInterceptorImpl> mRegisterInterceptorImplProvider;

  public GetGiftDetailPresenterImpl_Factory(
      MembersInjector<GetGiftDetailPresenterImpl> getGiftDetailPresenterImplMembersInjector,
      Provider<GetGiftDetailInterceptorImpl> mRegisterInterceptorImplProvider) {  
    // These assertions are only checked with assertions enabled; without them a null slips through
    // until get dereferences it.
    assert getGiftDetailPresenterImplMembersInjector != null;
    this.getGiftDetailPresenterImplMembersInjector = getGiftDetailPresenterImplMembersInjector;  
    assert mRegisterInterceptorImplProvider != null;
    this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
  }

  @Override
  public GetGiftDetailPresenterImpl get() {  
    // The instance is fully constructed before members injection, so injected fields are
    // unavailable inside the constructor.
    return MembersInjectors.injectMembers(
        getGiftDetailPresenterImplMembersInjector,
        new GetGiftDetailPresenterImpl(mRegisterInterceptorImplProvider.get()));
  }

  public static Factory<GetGiftDetailPresenterImpl> create(
      MembersInjector<GetGiftDetailPresenterImpl> getGiftDetailPresenterImplMembersInjector,
      Provider<GetGiftDetailInterceptorImpl> mRegisterInterceptorImplProvider) {
    return new GetGiftDetailPresenterImpl_Factory(
        getGiftDetailPresenterImplMembersInjector, mRegisterInterceptorImplProvider);
  }
}
