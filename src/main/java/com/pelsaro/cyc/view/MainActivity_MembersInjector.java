/*
 * Fills a MainActivity's presenter field from a Provider. injectMembers does this for the activity
 * it is given, and the static injectMainPagerPresenter does the same with a provider passed in on
 * each call. The provider is called once per injection, so whether activities share one presenter
 * depends on that provider.
 */
package com.pelsaro.cyc.view;

import com.pelsaro.cyc.presenter.home.main.presenter.MainPagerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPagerPresenterImpl> mainPagerPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPagerPresenterImpl> mainPagerPresenterProvider) {
    assert mainPagerPresenterProvider != null;
    this.mainPagerPresenterProvider = mainPagerPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPagerPresenterImpl> mainPagerPresenterProvider) {
    return new MainActivity_MembersInjector(mainPagerPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so mainPagerPresenter must not be private.
    instance.mainPagerPresenter = mainPagerPresenterProvider.get();
  }

  public static void injectMainPagerPresenter(
      MainActivity instance, 
      Provider<MainPagerPresenterImpl> mainPagerPresenterProvider) {
    instance.mainPagerPresenter = mainPagerPresenterProvider.get();
  }
}
