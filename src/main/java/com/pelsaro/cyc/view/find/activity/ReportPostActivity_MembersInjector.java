/*
 * Injects a presenter into a ReportPostActivity through Dagger's MembersInjector contract. The
 * constructor, or create, keeps a Provider of ReportPostPresenterImpl. injectMembers asks that
 * provider for a presenter and writes it into the activity's mReportPostPresenter field. The
 * static injectMReportPostPresenter does the same single write for a caller that supplies its own
 * provider.
 */
package com.pelsaro.cyc.view.find.activity;

import com.pelsaro.cyc.presenter.find.reportPost.presenter.ReportPostPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportPostActivity_MembersInjector implements MembersInjector<ReportPostActivity> {
    private final Provider<ReportPostPresenterImpl> mReportPostPresenterProvider;

    public ReportPostActivity_MembersInjector(Provider<ReportPostPresenterImpl> mReportPostPresenterProvider) {
        // This assert runs only when assertions are enabled, so with them off a null provider
        // shows up later as a NullPointerException inside injectMembers.
        assert mReportPostPresenterProvider != null;
        this.mReportPostPresenterProvider = mReportPostPresenterProvider;
    }

    public static MembersInjector<ReportPostActivity> create(Provider<ReportPostPresenterImpl> mReportPostPresenterProvider) {
        return new ReportPostActivity_MembersInjector(mReportPostPresenterProvider);
    }

    @Override
    public void injectMembers(ReportPostActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        instance.mReportPostPresenter = mReportPostPresenterProvider.get();
    }

    public static void injectMReportPostPresenter(
            ReportPostActivity instance, Provider<ReportPostPresenterImpl> mReportPostPresenterProvider) {
        instance.mReportPostPresenter = mReportPostPresenterProvider.get();
    }
}
