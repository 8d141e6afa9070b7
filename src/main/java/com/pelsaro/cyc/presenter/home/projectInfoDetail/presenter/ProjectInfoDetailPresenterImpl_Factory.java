/*
 * Factory that builds ProjectInfoDetailPresenterImpl instances for Dagger. get() fetches an
 * interceptor from the provider, passes it to the constructor, runs member injection on the new
 * presenter and returns it. Each get() call constructs a new presenter. create is a static
 * shortcut for the constructor.
 */
package com.pelsaro.cyc.presenter.home.projectInfoDetail.presenter;

import com.pelsaro.cyc.presenter.home.projectInfoDetail.model.ProjectInfoDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectInfoDetailPresenterImpl_Factory implements Factory<ProjectInfoDetailPresenterImpl> {
  private final MembersInjector<ProjectInfoDetailPresenterImpl> projectInfoDetailPresenterImplMembersInjector;

  private final Provider<ProjectInfoDetailInterceptorImpl> mRegisterInterceptorImplProvider;

  public ProjectInfoDetailPresenterImpl_Factory(
      MembersInjector<ProjectInfoDetailPresenterImpl> projectInfoDetailPresenterImplMembersInjector,
      Provider<ProjectInfoDetailInterceptorImpl> mRegisterInterceptorImplProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later, inside get().
    assert projectInfoDetailPresenterImplMembersInjector != null;
    this.projectInfoDetailPresenterImplMembersInjector = projectInfoDetailPresenterImplMembersInjector;
    assert mRegisterInterceptorImplProvider != null;
    this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
  }

  @Override
  public ProjectInfoDetailPresenterImpl get() {
    // Constructor injection happens first, then member injection runs on the already built
    // presenter.
    return MembersInjectors.injectMembers(
        projectInfoDetailPresenterImplMembersInjector,
        new ProjectInfoDetailPresenterImpl(mRegisterInterceptorImplProvider.get()));
  }

  public static Factory<ProjectInfoDetailPresenterImpl> create(
      MembersInjector<ProjectInfoDetailPresenterImpl> projectInfoDetailPresenterImplMembersInjector,
      Provider<ProjectInfoDetailInterceptorImpl> mRegisterInterceptorImplProvider) {
    return new ProjectInfoDetailPresenterImpl_Factory(
        projectInfoDetailPresenterImplMembersInjector, mRegisterInterceptorImplProvider);
  }
}
