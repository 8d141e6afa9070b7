package com.pelsaro.cyc.dagger.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the screen being injected to ActivityComponent; BaseActivity builds one per activity.
 */
@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return mActivity;
    }
}
