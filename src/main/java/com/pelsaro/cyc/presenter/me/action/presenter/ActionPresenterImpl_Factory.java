/*
 * Dagger factory for ActionPresenterImpl. Each get() takes an ActionInterceptorImpl from the
 * provider, passes it to the constructor, then runs the members injector over the new presenter
 * before returning it, so every call yields a new presenter.
 */
package com.pelsaro.cyc.presenter.me.action.presenter;

import com.pelsaro.cyc.presenter.me.action.model.ActionInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActionPresenterImpl_Factory implements Factory<ActionPresenterImpl> {
  private final MembersInjector<ActionPresenterImpl> actionPresenterImplMembersInjector;

  private final Provider<ActionInterceptorImpl> mRegisterInterceptorImplProvider;

  public ActionPresenterImpl_Factory(
      MembersInjector<ActionPresenterImpl> actionPresenterImplMembersInjector,
      Provider<ActionInterceptorImpl> mRegisterInterceptorImplProvider) {
    // These asserts fire only when the JVM runs with assertions enabled. Without them, a null
    // provider first fails with a NullPointerException inside get().
    assert actionPresenterImplMembersInjector != null;
    this.actionPresenterImplMembersInjector = actionPresenterImplMembersInjector;
    assert mRegisterInterceptorImplProvider != null;
    this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
  }

  @Override
  public ActionPresenterImpl get() {
    // Constructor injection happens first, so the members injector works on a fully constructed
    // object.
    return MembersInjectors.injectMembers(
        actionPresenterImplMembersInjector,
        new ActionPresenterImpl(mRegisterInterceptorImplProvider.get()));
  }

  public static Factory<ActionPresenterImpl> create(
      MembersInjector<ActionPresenterImpl> actionPresenterImplMembersInjector,
      Provider<ActionInterceptorImpl> mRegisterInterceptorImplProvider) {
    return new ActionPresenterImpl_Factory(
        actionPresenterImplMembersInjector, mRegisterInterceptorImplProvider);
  }
}
