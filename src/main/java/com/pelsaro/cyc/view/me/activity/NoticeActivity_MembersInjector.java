/*
 * Puts a NoticePresenterImpl into NoticeActivity's package-private mNoticePresenter field. create
 * wraps a Provider in an injector, and injectMembers rejects a null activity before assigning
 * provider.get(). The static injectMNoticePresenter assigns from an explicit provider without that
 * null check.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.notice.presenter.NoticePresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeActivity_MembersInjector implements MembersInjector<NoticeActivity> {
  private final Provider<NoticePresenterImpl> mNoticePresenterProvider;

  public NoticeActivity_MembersInjector(Provider<NoticePresenterImpl> mNoticePresenterProvider) {
    // The assert only runs with assertions enabled; otherwise the provider is stored unchecked.
    assert mNoticePresenterProvider != null;
    this.mNoticePresenterProvider = mNoticePresenterProvider;
  }

  public static MembersInjector<NoticeActivity> create(
      Provider<NoticePresenterImpl> mNoticePresenterProvider) {
    return new NoticeActivity_MembersInjector(mNoticePresenterProvider);
  }

  @Override
  public void injectMembers(NoticeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a fresh value from the provider on each injection.
    instance.mNoticePresenter = mNoticePresenterProvider.get();
  }

  public static void injectMNoticePresenter(
      NoticeActivity instance, Provider<NoticePresenterImpl> mNoticePresenterProvider) {
    instance.mNoticePresenter = mNoticePresenterProvider.get();
  }
}
