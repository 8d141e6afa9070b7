package com.pelsaro.cyc.dagger.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Hands FragmentComponent the activity that holds the fragment being injected; BaseFragment builds
 * one per fragment view.
 */
@Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    public Activity provideActivity() {
        return mFragment.getActivity();
    }
}
