/*
 * Builds HomePagerPresenterImpl through a dagger Factory: each get call takes an interceptor from
 * the provider, passes it to the constructor, and then runs the members injector on the new
 * presenter before returning it.
 */
package com.pelsaro.cyc.presenter.home.homePager.presenter;

import com.pelsaro.cyc.presenter.home.homePager.model.HomePagerInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePagerPresenterImpl_Factory implements Factory<HomePagerPresenterImpl> {
  private final MembersInjector<HomePagerPresenterImpl> homePagerPresenterImplMembersInjector;
  private final Provider<HomePagerInterceptorImpl> mMeAddressInterceptorImplProvider;

  public HomePagerPresenterImpl_Factory(
      MembersInjector<HomePagerPresenterImpl> homePagerPresenterImplMembersInjector, 
      Provider<HomePagerInterceptorImpl> mMeAddressInterceptorImplProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null argument is
    // stored and only fails later in get.
    assert homePagerPresenterImplMembersInjector != null;
    this.homePagerPresenterImplMembersInjector = homePagerPresenterImplMembersInjector;
    assert mMeAddressInterceptorImplProvider != null;
    this.mMeAddressInterceptorImplProvider = mMeAddressInterceptorImplProvider;
  }

  @Override
  public HomePagerPresenterImpl get() {  
    // Member injection happens after construction, so injected fields are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(
        homePagerPresenterImplMembersInjector, 
        new HomePagerPresenterImpl(mMeAddressInterceptorImplProvider.get()));
  }

  /**
   * Unlike the interceptor factories, this returns a new factory on every call.
   */
  public static Factory<HomePagerPresenterImpl> create(
      MembersInjector<HomePagerPresenterImpl> homePagerPresenterImplMembersInjector, 
      Provider<HomePagerInterceptorImpl> mMeAddressInterceptorImplProvider) {  
    return new HomePagerPresenterImpl_Factory(
        homePagerPresenterImplMembersInjector, mMeAddressInterceptorImplProvider);
  }
}
