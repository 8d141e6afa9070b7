/*
 * Fills the actionPresenter field of an ActionListFragment from a Provider. create wraps the
 * provider in an injector. injectMembers throws NullPointerException for a null fragment, then
 * sets the field. The static injectActionPresenter sets the same field without that check. Each
 * call asks the provider again, so whether instances are shared depends on the provider.
 */
package com.pelsaro.cyc.view.me.fragment;

import com.pelsaro.cyc.presenter.me.action.presenter.ActionPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionListFragment_MembersInjector implements MembersInjector<ActionListFragment> {
  private final Provider<ActionPresenterImpl> actionPresenterProvider;

  public ActionListFragment_MembersInjector(Provider<ActionPresenterImpl> actionPresenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first get.
    assert actionPresenterProvider != null;
    this.actionPresenterProvider = actionPresenterProvider;
  }

  public static MembersInjector<ActionListFragment> create(
      Provider<ActionPresenterImpl> actionPresenterProvider) {
    return new ActionListFragment_MembersInjector(actionPresenterProvider);
  }

  @Override
  public void injectMembers(ActionListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.actionPresenter = actionPresenterProvider.get();
  }

  public static void injectActionPresenter(
      ActionListFragment instance, Provider<ActionPresenterImpl> actionPresenterProvider) {
    instance.actionPresenter = actionPresenterProvider.get();
  }
}
