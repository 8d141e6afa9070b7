/*
 * Fills ProjectInfoActivity's presenter field from a Dagger Provider. injectMembers rejects a null
 * activity, then asks the provider for an instance. The static helper makes the same assignment
 * without the null check.
 */
package com.pelsaro.cyc.view.home.activity;

import com.pelsaro.cyc.presenter.home.projectInfo.presenter.ProjectInfoPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectInfoActivity_MembersInjector
    implements MembersInjector<ProjectInfoActivity> {
  private final Provider<ProjectInfoPresenterImpl> mProjectInfoPresenterProvider;

  public ProjectInfoActivity_MembersInjector(
      Provider<ProjectInfoPresenterImpl> mProjectInfoPresenterProvider) {
    // This null check only runs when Java assertions are enabled.
    assert mProjectInfoPresenterProvider != null;
    this.mProjectInfoPresenterProvider = mProjectInfoPresenterProvider;
  }

  public static MembersInjector<ProjectInfoActivity> create(
      Provider<ProjectInfoPresenterImpl> mProjectInfoPresenterProvider) {
    return new ProjectInfoActivity_MembersInjector(mProjectInfoPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the provider's scope decides whether activities share
    // one presenter.
    instance.mProjectInfoPresenter = mProjectInfoPresenterProvider.get();
  }

  public static void injectMProjectInfoPresenter(
      ProjectInfoActivity instance,
      Provider<ProjectInfoPresenterImpl> mProjectInfoPresenterProvider) {
    instance.mProjectInfoPresenter = mProjectInfoPresenterProvider.get();
  }
}
