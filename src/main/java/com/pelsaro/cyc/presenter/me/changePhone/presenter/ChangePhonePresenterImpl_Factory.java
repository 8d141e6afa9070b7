/*
 * Dagger factory that builds ChangePhonePresenterImpl: get() asks the provider for an interceptor,
 * passes it to the constructor, then runs the members injector on the new presenter before
 * returning it. A new presenter is built on each call, and whether the interceptor is shared
 * depends on the provider supplied.
 */
package com.pelsaro.cyc.presenter.me.changePhone.presenter;

import com.pelsaro.cyc.presenter.me.changePhone.model.ChangePhoneInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePhonePresenterImpl_Factory implements Factory<ChangePhonePresenterImpl> {
    private final MembersInjector<ChangePhonePresenterImpl> changePhonePresenterImplMembersInjector;
    private final Provider<ChangePhoneInterceptorImpl> mRegisterInterceptorImplProvider;

    public ChangePhonePresenterImpl_Factory(
            MembersInjector<ChangePhonePresenterImpl> changePhonePresenterImplMembersInjector,
            Provider<ChangePhoneInterceptorImpl> mRegisterInterceptorImplProvider) {
        // These null checks only run when the JVM has assertions enabled; otherwise a null
        // argument is stored and fails later in get().
        assert changePhonePresenterImplMembersInjector != null;
        this.changePhonePresenterImplMembersInjector = changePhonePresenterImplMembersInjector;
        assert mRegisterInterceptorImplProvider != null;
        this.mRegisterInterceptorImplProvider = mRegisterInterceptorImplProvider;
    }

    @Override
    public ChangePhonePresenterImpl get() {
        // Constructor injection comes first and member injection second, so injected fields are
        // set on a presenter that is already constructed.
        return MembersInjectors.injectMembers(
                changePhonePresenterImplMembersInjector,
                new ChangePhonePresenterImpl(mRegisterInterceptorImplProvider.get()));
    }

    public static Factory<ChangePhonePresenterImpl> create(
            MembersInjector<ChangePhonePresenterImpl> changePhonePresenterImplMembersInjector,
            Provider<ChangePhoneInterceptorImpl> mRegisterInterceptorImplProvider) {
        return new ChangePhonePresenterImpl_Factory(
                changePhonePresenterImplMembersInjector, mRegisterInterceptorImplProvider);
    }
}
