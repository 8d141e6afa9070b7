/*
 * Dagger's implementation of AppComponent: the builder takes the required AppModule, initialize
 * wraps it in a factory, and getContext asks that factory on each call. Nothing is cached, so
 * every call reaches AppModule.provideApplicationContext again.
 */
package com.pelsaro.cyc.dagger.component;

import android.content.Context;

import com.pelsaro.cyc.dagger.module.AppModule;
import com.pelsaro.cyc.dagger.module.AppModule_ProvideApplicationContextFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent with Dagger: one provider, for the application context of the AppModule
 * given to the builder.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideApplicationContextProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The factory keeps the builder's module, so the builder itself is not needed after
    // construction.
    this.provideApplicationContextProvider =
        AppModule_ProvideApplicationContextFactory.create(builder.appModule);
  }

  @Override
  public Context getContext() {
    // get() throws NullPointerException if the module returns null instead of handing null to the
    // caller.
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    /**
     * The AppModule is required: build() throws IllegalStateException without it.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails here rather than
      // at build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
