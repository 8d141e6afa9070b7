/*
 * Supplies ServiceActivity's mServicePresenter from a Provider, either through injectMembers on an
 * instance or through the static injectMServicePresenter helper. Each call takes a fresh get()
 * from the provider.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.service.presenter.ServicePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceActivity_MembersInjector implements MembersInjector<ServiceActivity> {
  private final Provider<ServicePresenterImpl> mServicePresenterProvider;

  public ServiceActivity_MembersInjector(Provider<ServicePresenterImpl> mServicePresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mServicePresenterProvider != null;
    this.mServicePresenterProvider = mServicePresenterProvider;
  }

  public static MembersInjector<ServiceActivity> create(
      Provider<ServicePresenterImpl> mServicePresenterProvider) {
    return new ServiceActivity_MembersInjector(mServicePresenterProvider);
  }

  @Override
  public void injectMembers(ServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this returns a new or a shared presenter depends on the provider's binding.
    instance.mServicePresenter = mServicePresenterProvider.get();
  }

  public static void injectMServicePresenter(
      ServiceActivity instance, Provider<ServicePresenterImpl> mServicePresenterProvider) {
    instance.mServicePresenter = mServicePresenterProvider.get();
  }
}
