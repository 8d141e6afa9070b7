/*
 * Fills ReleasePostActivity's mReleasePostPresenter from a Provider. create wraps a provider in an
 * injector, and injectMembers pulls one presenter from it and assigns the field. A null activity
 * is rejected. The static injectMReleasePostPresenter does the same assignment without the null
 * check.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.releasePost.presenter.ReleasePostPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleasePostActivity_MembersInjector
    implements MembersInjector<ReleasePostActivity> {
  private final Provider<ReleasePostPresenterImpl> mReleasePostPresenterProvider;

  public ReleasePostActivity_MembersInjector(
      Provider<ReleasePostPresenterImpl> mReleasePostPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get().
    assert mReleasePostPresenterProvider != null;
    this.mReleasePostPresenterProvider = mReleasePostPresenterProvider;
  }

  public static MembersInjector<ReleasePostActivity> create(
      Provider<ReleasePostPresenterImpl> mReleasePostPresenterProvider) {
    return new ReleasePostActivity_MembersInjector(mReleasePostPresenterProvider);
  }

  @Override
  public void injectMembers(ReleasePostActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() once per injection and stores the result in the activity's package-private
    // field.
    instance.mReleasePostPresenter = mReleasePostPresenterProvider.get();
  }

  public static void injectMReleasePostPresenter(
      ReleasePostActivity instance,
      Provider<ReleasePostPresenterImpl> mReleasePostPresenterProvider) {
    instance.mReleasePostPresenter = mReleasePostPresenterProvider.get();
  }
}
