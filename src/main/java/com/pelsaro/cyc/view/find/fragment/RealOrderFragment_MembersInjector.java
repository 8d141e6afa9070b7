/*
 * Fills the actionPresenter field of a RealOrderFragment from a Dagger Provider, storing the
 * provider's get() result at each injection.
 */
package com.pelsaro.cyc.view.find.fragment;

import com.pelsaro.cyc.presenter.find.findLogistical.presenter.FindOrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealOrderFragment_MembersInjector implements MembersInjector<RealOrderFragment> {
  private final Provider<FindOrderPresenterImpl> actionPresenterProvider;

  public RealOrderFragment_MembersInjector(
      Provider<FindOrderPresenterImpl> actionPresenterProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails later, at get().
    assert actionPresenterProvider != null;
    this.actionPresenterProvider = actionPresenterProvider;
  }

  public static MembersInjector<RealOrderFragment> create(
      Provider<FindOrderPresenterImpl> actionPresenterProvider) {
    return new RealOrderFragment_MembersInjector(actionPresenterProvider);
  }

  @Override
  public void injectMembers(RealOrderFragment instance) {
    // A null fragment is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.actionPresenter = actionPresenterProvider.get();
  }

  /**
   * Static form that sets this single field; it has no null check of its own, so a null instance
   * fails on the field write.
   */
  public static void injectActionPresenter(
      RealOrderFragment instance,
      Provider<FindOrderPresenterImpl> actionPresenterProvider) {
    instance.actionPresenter = actionPresenterProvider.get();
  }
}
