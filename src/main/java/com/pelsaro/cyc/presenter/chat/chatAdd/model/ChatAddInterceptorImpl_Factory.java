/*
 * Supplies ChatAddInterceptorImpl to the injector through one shared factory whose get builds a
 * new, dependency-free instance on every call, so nothing is cached between injections.
 */
package com.pelsaro.cyc.presenter.chat.chatAdd.model;

import dagger.internal.Factory;

public final class ChatAddInterceptorImpl_Factory implements Factory<ChatAddInterceptorImpl> {
  private static final ChatAddInterceptorImpl_Factory INSTANCE =
      new ChatAddInterceptorImpl_Factory();

  @Override
  public ChatAddInterceptorImpl get() {
    return new ChatAddInterceptorImpl();
  }

  public static Factory<ChatAddInterceptorImpl> create() {
    return INSTANCE;
  }
}
