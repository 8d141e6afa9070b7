/*
 * Dagger factory that builds ReportPostPresenterImpl. Its get method takes an interceptor from the
 * provider and constructs the presenter with it. It then runs the members injector on the new
 * object before returning it. The static create method only wraps the two dependencies in a new
 * factory.
 */
package com.pelsaro.cyc.presenter.find.reportPost.presenter;

import com.pelsaro.cyc.presenter.find.reportPost.model.ReportPostInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReportPostPresenterImpl_Factory implements Factory<ReportPostPresenterImpl> {
    private final MembersInjector<ReportPostPresenterImpl> reportPostPresenterImplMembersInjector;
    private final Provider<ReportPostInterceptorImpl> mInterceptorImplProvider;

    public ReportPostPresenterImpl_Factory(
            MembersInjector<ReportPostPresenterImpl> reportPostPresenterImplMembersInjector,
            Provider<ReportPostInterceptorImpl> mInterceptorImplProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null dependency is
        // stored and fails later, when get is called.
        assert reportPostPresenterImplMembersInjector != null;
        this.reportPostPresenterImplMembersInjector = reportPostPresenterImplMembersInjector;
        assert mInterceptorImplProvider != null;
        this.mInterceptorImplProvider = mInterceptorImplProvider;
    }

    @Override
    public ReportPostPresenterImpl get() {
        // Constructor injection comes first and member injection second, so the presenter's
        // injected members are set only after its constructor has run. The provider is asked again
        // on every get call.
        return MembersInjectors.injectMembers(
                reportPostPresenterImplMembersInjector,
                new ReportPostPresenterImpl(mInterceptorImplProvider.get()));
    }

    public static Factory<ReportPostPresenterImpl> create(
            MembersInjector<ReportPostPresenterImpl> reportPostPresenterImplMembersInjector,
            Provider<ReportPostInterceptorImpl> mInterceptorImplProvider) {
        return new ReportPostPresenterImpl_Factory(
                reportPostPresenterImplMembersInjector, mInterceptorImplProvider);
    }
}
