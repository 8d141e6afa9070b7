/*
 * Fills the presenter field of a ChatAddActivity from a provider passed in at construction.
 * injectMembers asks the provider for a value on each call and rejects a null activity, while the
 * static injectMChatAddPresenter makes the same assignment without the null check.
 */
package com.pelsaro.cyc.view.chat.activity;

import com.pelsaro.cyc.presenter.chat.chatAdd.presenter.ChatAddPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatAddActivity_MembersInjector implements MembersInjector<ChatAddActivity> {
    private final Provider<ChatAddPresenterImpl> mChatAddPresenterProvider;

    public ChatAddActivity_MembersInjector(Provider<ChatAddPresenterImpl> mChatAddPresenterProvider) {
        // The assert only runs when assertions are enabled; otherwise a null provider is stored
        // and the later get() call throws a NullPointerException.
        assert mChatAddPresenterProvider != null;
        this.mChatAddPresenterProvider = mChatAddPresenterProvider;
    }

    public static MembersInjector<ChatAddActivity> create(Provider<ChatAddPresenterImpl> mChatAddPresenterProvider) {
        return new ChatAddActivity_MembersInjector(mChatAddPresenterProvider);
    }

    @Override
    public void injectMembers(ChatAddActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mChatAddPresenter = mChatAddPresenterProvider.get();
        }
    }

    public static void injectMChatAddPresenter(ChatAddActivity instance, Provider<ChatAddPresenterImpl> mChatAddPresenterProvider) {
        instance.mChatAddPresenter = mChatAddPresenterProvider.get();
    }
}
