/*
 * Fills ProjectInfoDetailActivity's presenter field from a Dagger Provider. injectMembers rejects
 * a null activity before assigning, while the static helper assigns directly.
 */
package com.pelsaro.cyc.view.home.activity;

import com.pelsaro.cyc.presenter.home.projectInfoDetail.presenter.ProjectInfoDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectInfoDetailActivity_MembersInjector
    implements MembersInjector<ProjectInfoDetailActivity> {
  private final Provider<ProjectInfoDetailPresenterImpl> mProjectInfoPresenterProvider;

  public ProjectInfoDetailActivity_MembersInjector(
      Provider<ProjectInfoDetailPresenterImpl> mProjectInfoPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mProjectInfoPresenterProvider != null;
    this.mProjectInfoPresenterProvider = mProjectInfoPresenterProvider;
  }

  public static MembersInjector<ProjectInfoDetailActivity> create(
      Provider<ProjectInfoDetailPresenterImpl> mProjectInfoPresenterProvider) {
    return new ProjectInfoDetailActivity_MembersInjector(mProjectInfoPresenterProvider);
  }

  @Override
  public void injectMembers(ProjectInfoDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get per injection. The provider's scope decides whether the instance is shared.
    instance.mProjectInfoPresenter = mProjectInfoPresenterProvider.get();
  }

  public static void injectMProjectInfoPresenter(
      ProjectInfoDetailActivity instance,
      Provider<ProjectInfoDetailPresenterImpl> mProjectInfoPresenterProvider) {
    // Same assignment without the null check, for callers that inject this one field on its own.
    instance.mProjectInfoPresenter = mProjectInfoPresenterProvider.get();
  }
}
