/*
 * A Dagger module that keeps the MyApp given at construction and supplies its application Context
 * to the graph.
 */
package com.pelsaro.cyc.dagger.module;

import android.content.Context;

import com.pelsaro.cyc.MyApp;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    public MyApp myApp;

    public AppModule(MyApp myApp) {
        this.myApp = myApp;
    }

    @Provides
    public Context provideApplicationContext() {
        return myApp.getApplicationContext();
    }
}
