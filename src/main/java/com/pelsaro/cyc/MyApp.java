package com.pelsaro.cyc;

import android.app.Application;

import com.pelsaro.cyc.utils.Global;

/**
 * The application: sets up what the app's code takes for granted before any screen opens.
 */
public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Global.init(this);
    }
}
