/*
 * Fills a SplashActivity's mHomePagerPresenter field from a Provider. injectMembers does this for
 * a given activity, and the static injectMHomePagerPresenter does the same with a provider
 * supplied per call. Each injection calls the provider once.
 */
package com.pelsaro.cyc.view;

import com.pelsaro.cyc.presenter.home.homePager.presenter.HomePagerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<HomePagerPresenterImpl> mHomePagerPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<HomePagerPresenterImpl> mHomePagerPresenterProvider) {
    // The assert runs only when the JVM has assertions enabled. Otherwise a null provider is
    // accepted here and fails later, in injectMembers.
    assert mHomePagerPresenterProvider != null;
    this.mHomePagerPresenterProvider = mHomePagerPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<HomePagerPresenterImpl> mHomePagerPresenterProvider) {
    return new SplashActivity_MembersInjector(mHomePagerPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so mHomePagerPresenter must not be private.
    instance.mHomePagerPresenter = mHomePagerPresenterProvider.get();
  }

  public static void injectMHomePagerPresenter(
      SplashActivity instance, Provider<HomePagerPresenterImpl> mHomePagerPresenterProvider) {
    instance.mHomePagerPresenter = mHomePagerPresenterProvider.get();
  }
}
