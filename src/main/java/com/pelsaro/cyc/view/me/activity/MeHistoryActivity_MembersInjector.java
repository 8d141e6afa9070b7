/*
 * Dagger injection for the history screen. The constructor, or create, wraps a provider. Each
 * injectMembers call takes one presenter from that provider and stores it in the activity's field,
 * so the field is set only once the activity component has injected the activity.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.meHistoryActivity.presenter.MeHistoryPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MeHistoryActivity's presenter field from the provider, calling get() once per injection.
 */
public final class MeHistoryActivity_MembersInjector implements MembersInjector<MeHistoryActivity> {
  private final Provider<MeHistoryPresenterImpl> mMeHistoryPresenterProvider;

  public MeHistoryActivity_MembersInjector(Provider<MeHistoryPresenterImpl> mMeHistoryPresenterProvider) {
    // The assert runs only when JVM assertions are enabled; without them a null provider is stored
    // and fails at the first get().
    assert mMeHistoryPresenterProvider != null;
    this.mMeHistoryPresenterProvider = mMeHistoryPresenterProvider;
  }

  public static MembersInjector<MeHistoryActivity> create(Provider<MeHistoryPresenterImpl> mMeHistoryPresenterProvider) {
    return new MeHistoryActivity_MembersInjector(mMeHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(MeHistoryActivity instance) {
    // A null activity is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMeHistoryPresenter = mMeHistoryPresenterProvider.get();
  }

  /**
   * Static form that sets just this one field, without the null check of injectMembers.
   */
  public static void injectMMeHistoryPresenter(MeHistoryActivity instance, Provider<MeHistoryPresenterImpl> mMeHistoryPresenterProvider) {
    instance.mMeHistoryPresenter = mMeHistoryPresenterProvider.get();
  }
}
