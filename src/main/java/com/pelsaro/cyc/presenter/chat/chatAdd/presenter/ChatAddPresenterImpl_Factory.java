/*
 * Builds ChatAddPresenterImpl for the injector in two steps: constructor injection with an
 * interceptor from the provider, then member injection on the new object. A new presenter and a
 * fresh provider lookup come from every get.
 */
package com.pelsaro.cyc.presenter.chat.chatAdd.presenter;

import com.pelsaro.cyc.presenter.chat.chatAdd.model.ChatAddInterceptorImpl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatAddPresenterImpl_Factory implements Factory<ChatAddPresenterImpl> {
    private final MembersInjector<ChatAddPresenterImpl> chatAddPresenterImplMembersInjector;
    private final Provider<ChatAddInterceptorImpl> mChatAddInterceptorImplProvider;

    public ChatAddPresenterImpl_Factory(
            MembersInjector<ChatAddPresenterImpl> chatAddPresenterImplMembersInjector,
            Provider<ChatAddInterceptorImpl> mChatAddInterceptorImplProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null argument
        // surfaces later, at get.
        assert chatAddPresenterImplMembersInjector != null;
        this.chatAddPresenterImplMembersInjector = chatAddPresenterImplMembersInjector;
        assert mChatAddInterceptorImplProvider != null;
        this.mChatAddInterceptorImplProvider = mChatAddInterceptorImplProvider;
    }

    @Override
    public ChatAddPresenterImpl get() {
        // Member injection must follow construction, since it fills fields on the instance the
        // constructor just made.
        return MembersInjectors.injectMembers(
                chatAddPresenterImplMembersInjector,
                new ChatAddPresenterImpl(mChatAddInterceptorImplProvider.get()));
    }

    public static Factory<ChatAddPresenterImpl> create(
            MembersInjector<ChatAddPresenterImpl> chatAddPresenterImplMembersInjector,
            Provider<ChatAddInterceptorImpl> mChatAddInterceptorImplProvider) {
        return new ChatAddPresenterImpl_Factory(chatAddPresenterImplMembersInjector, mChatAddInterceptorImplProvider);
    }
}
