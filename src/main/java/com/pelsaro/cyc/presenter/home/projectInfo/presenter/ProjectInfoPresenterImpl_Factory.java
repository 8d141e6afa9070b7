/*
 * Builds ProjectInfoPresenterImpl instances for Dagger. Each get call takes an interceptor from
 * the provider, passes it to the constructor, and then runs the members injector on the new
 * presenter before returning it. The static create method takes the two dependencies and returns a
 * new factory.
 */
package com.pelsaro.cyc.presenter.home.projectInfo.presenter;

import com.pelsaro.cyc.presenter.home.projectInfo.model.ProjectInfoInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProjectInfoPresenterImpl_Factory implements Factory<ProjectInfoPresenterImpl> {
  private final MembersInjector<ProjectInfoPresenterImpl> projectInfoPresenterImplMembersInjector;

  private final Provider<ProjectInfoInterceptorImpl> mRegisterInterceptorImplProvider;

  public ProjectInfoPresenterImpl_Factory(
      MembersInjector<ProjectInfoPresenterImpl> projectInfoPresenterImplMembersInjector,
      Provider<ProjectInfoInterceptorImpl> mRegisterInterceptorImplProvider) {
    // These asserts catch null dependencies only when assertions are enabled. Otherwise a null
    // provider fails later, when get is called.
    assert projectInfoPresenterImplMembersInjector != null;
    this.projectInfoPresenterImplMembersInjector = projectInfoPresenterImplMembersInjector;
    assert mRegisterInterceptorImplProvider != null;
    this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
  }

  @Override
  public ProjectInfoPresenterImpl get() {
    // The constructor runs before member injection, so injected fields are not yet available
    // inside the constructor.
    return MembersInjectors.injectMembers(
        projectInfoPresenterImplMembersInjector,
        new ProjectInfoPresenterImpl(mRegisterInterceptorImplProvider.get()));
  }

  public static Factory<ProjectInfoPresenterImpl> create(
      MembersInjector<ProjectInfoPresenterImpl> projectInfoPresenterImplMembersInjector,
      Provider<ProjectInfoInterceptorImpl> mRegisterInterceptorImplProvider) {
    return new ProjectInfoPresenterImpl_Factory(
        projectInfoPresenterImplMembersInjector, mRegisterInterceptorImplProvider);
  }
}
