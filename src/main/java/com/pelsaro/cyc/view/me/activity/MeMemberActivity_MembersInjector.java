/*
 * Dagger injection for the member screen. Each injectMembers call takes one presenter from the
 * wrapped provider and stores it in the activity's field, which initInject then hands to the base
 * class as mPresenter.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.meMember.presenter.MeMemberPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MeMemberActivity's presenter field from the provider, calling get() once per injection.
 */
public final class MeMemberActivity_MembersInjector implements MembersInjector<MeMemberActivity> {
  private final Provider<MeMemberPresenterImpl> mMeMemberPresenterProvider;

  public MeMemberActivity_MembersInjector(Provider<MeMemberPresenterImpl> mMeMemberPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces as an exception
    // at get().
    assert mMeMemberPresenterProvider != null;
    this.mMeMemberPresenterProvider = mMeMemberPresenterProvider;
  }

  public static MembersInjector<MeMemberActivity> create(Provider<MeMemberPresenterImpl> mMeMemberPresenterProvider) {
    return new MeMemberActivity_MembersInjector(mMeMemberPresenterProvider);
  }

  @Override
  public void injectMembers(MeMemberActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field has no access modifier in MeMemberActivity, which is what lets this class in the
    // same package assign it directly.
    instance.mMeMemberPresenter = mMeMemberPresenterProvider.get();
  }

  /**
   * Static form that sets just this one field, without the null check of injectMembers.
   */
  public static void injectMMeMemberPresenter(MeMemberActivity instance, Provider<MeMemberPresenterImpl> mMeMemberPresenterProvider) {
    instance.mMeMemberPresenter = mMeMemberPresenterProvider.get();
  }
}
