/*
 * Fills HomeFragmentBackUp's presenter field from a Provider. create only wraps the constructor.
 * injectMembers rejects a null fragment and assigns a fresh get() result on each call, while the
 * static injectMHomePagerPresenter does the same assignment without the null check.
 */
package com.pelsaro.cyc.view.home.fragment;

import com.pelsaro.cyc.presenter.home.homePager.presenter.HomePagerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentBackUp_MembersInjector implements MembersInjector<HomeFragmentBackUp> {
  private final Provider<HomePagerPresenterImpl> mHomePagerPresenterProvider;

  public HomeFragmentBackUp_MembersInjector(Provider<HomePagerPresenterImpl> mHomePagerPresenterProvider) {
    // The assert runs only when assertions are enabled, so a null provider can otherwise pass here
    // and fail later, at get().
    assert mHomePagerPresenterProvider != null;
    this.mHomePagerPresenterProvider = mHomePagerPresenterProvider;
  }

  public static MembersInjector<HomeFragmentBackUp> create(Provider<HomePagerPresenterImpl> mHomePagerPresenterProvider) {
    return new HomeFragmentBackUp_MembersInjector(mHomePagerPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragmentBackUp instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-visible in the fragment, which is what allows it to be assigned
    // directly from this class in the same package.
    instance.mHomePagerPresenter = mHomePagerPresenterProvider.get();
  }

  public static void injectMHomePagerPresenter(HomeFragmentBackUp instance, Provider<HomePagerPresenterImpl> mHomePagerPresenterProvider) {
    instance.mHomePagerPresenter = mHomePagerPresenterProvider.get();
  }
}
