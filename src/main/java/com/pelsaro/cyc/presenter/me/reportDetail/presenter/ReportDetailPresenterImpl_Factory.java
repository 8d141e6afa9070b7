/*
 * Dagger factory for ReportDetailPresenterImpl. get() takes an interceptor from the provider and
 * passes it to the presenter's constructor. It then runs the members injector on the new presenter
 * before returning it, so field injection happens after construction. Each get() yields a new
 * presenter; whether the interceptor is also new depends on the provider.
 */
package com.pelsaro.cyc.presenter.me.reportDetail.presenter;

import com.pelsaro.cyc.presenter.me.reportDetail.model.ReportDetailInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportDetailPresenterImpl_Factory
        implements Factory<ReportDetailPresenterImpl> {
    private final MembersInjector<ReportDetailPresenterImpl> reportDetailPresenterImplMembersInjector;
    private final Provider<ReportDetailInterceptorImpl> mScoreInterceptorImplProvider;

    public ReportDetailPresenterImpl_Factory(
            MembersInjector<ReportDetailPresenterImpl> reportDetailPresenterImplMembersInjector,
            Provider<ReportDetailInterceptorImpl> mScoreInterceptorImplProvider) {
        // These checks are Java assert statements and run only when assertions are enabled;
        // otherwise a null argument is stored and fails later, when get() uses it.
        assert reportDetailPresenterImplMembersInjector != null;
        this.reportDetailPresenterImplMembersInjector =
                reportDetailPresenterImplMembersInjector;
        assert mScoreInterceptorImplProvider != null;
        this.mScoreInterceptorImplProvider = mScoreInterceptorImplProvider;
    }

    @Override
    public ReportDetailPresenterImpl get() {
        return MembersInjectors.injectMembers(
                reportDetailPresenterImplMembersInjector,
                new ReportDetailPresenterImpl(mScoreInterceptorImplProvider.get()));
    }

    public static Factory<ReportDetailPresenterImpl> create(
            MembersInjector<ReportDetailPresenterImpl> reportDetailPresenterImplMembersInjector,
            Provider<ReportDetailInterceptorImpl> mScoreInterceptorImplProvider) {
        return new ReportDetailPresenterImpl_Factory(
                reportDetailPresenterImplMembersInjector, mScoreInterceptorImplProvider);
    }
}
