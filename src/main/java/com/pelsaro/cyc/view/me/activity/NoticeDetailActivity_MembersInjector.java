/*
 * Puts a NoticeDetailPresenterImpl into NoticeDetailActivity's package-private mNoticePresenter
 * field. create wraps a Provider in an injector, and injectMembers throws on a null activity and
 * then assigns provider.get(). The static injectMNoticePresenter performs the same assignment from
 * an explicit provider without the null check.
 */
package com.pelsaro.cyc.view.me.activity;

import com.pelsaro.cyc.presenter.me.noticeDetail.presenter.NoticeDetailPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoticeDetailActivity_MembersInjector
    implements MembersInjector<NoticeDetailActivity> {
  private final Provider<NoticeDetailPresenterImpl> mNoticePresenterProvider;

  public NoticeDetailActivity_MembersInjector(
      Provider<NoticeDetailPresenterImpl> mNoticePresenterProvider) {
    // The check only runs when Java assertions are enabled.
    assert mNoticePresenterProvider != null;
    this.mNoticePresenterProvider = mNoticePresenterProvider;
  }

  public static MembersInjector<NoticeDetailActivity> create(
      Provider<NoticeDetailPresenterImpl> mNoticePresenterProvider) {
    return new NoticeDetailActivity_MembersInjector(mNoticePresenterProvider);
  }

  @Override
  public void injectMembers(NoticeDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so any sharing of instances comes from the
    // provider's scope.
    instance.mNoticePresenter = mNoticePresenterProvider.get();
  }

  public static void injectMNoticePresenter(
      NoticeDetailActivity instance,
      Provider<NoticeDetailPresenterImpl> mNoticePresenterProvider) {
    instance.mNoticePresenter = mNoticePresenterProvider.get();
  }
}
