/*
 * Fills HomeFragment's presenter field from a Provider, the same way as for the backup fragment.
 * create wraps the constructor. injectMembers throws on a null fragment and assigns a fresh get()
 * result on each call, and the static helper assigns the field with no null check.
 */
package com.pelsaro.cyc.view.home.fragment;

import com.pelsaro.cyc.presenter.home.homePager.presenter.HomePagerPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePagerPresenterImpl> mHomePagerPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePagerPresenterImpl> mHomePagerPresenterProvider) {
    // Enforced only when assertions are enabled; otherwise a null provider is stored and fails at
    // get().
    assert mHomePagerPresenterProvider != null;
    this.mHomePagerPresenterProvider = mHomePagerPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePagerPresenterImpl> mHomePagerPresenterProvider) {
    return new HomeFragment_MembersInjector(mHomePagerPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether fragments share one presenter depends on the
    // provider.
    instance.mHomePagerPresenter = mHomePagerPresenterProvider.get();
  }

  public static void injectMHomePagerPresenter(HomeFragment instance, Provider<HomePagerPresenterImpl> mHomePagerPresenterProvider) {
    instance.mHomePagerPresenter = mHomePagerPresenterProvider.get();
  }
}
