package com.pelsaro.cyc.dagger.component;

import android.content.Context;

import com.pelsaro.cyc.dagger.module.AppModule;

import dagger.Component;

/**
 * Application-level component, built once by MyApp; ActivityComponent and FragmentComponent
 * depend on it.
 */
@Component(modules = AppModule.class)
public interface AppComponent {

    /**
     * The application context, never an activity.
     */
    Context getContext();
}
