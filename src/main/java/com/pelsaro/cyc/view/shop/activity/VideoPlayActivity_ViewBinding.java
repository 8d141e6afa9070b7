/*
 * Binds and clears the activity's videoPlay field for ButterKnife: the constructor finds the
 * required JzvdStd view by id, and unbind nulls both that field and the stored target.
 */
package com.pelsaro.cyc.view.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.pelsaro.cyc.R;

public class VideoPlayActivity_ViewBinding<T extends VideoPlayActivity> implements Unbinder {
    protected T target;

    @UiThread
    public VideoPlayActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", JzvdStd.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is nulled at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.videoPlay = null;

        this.target = null;
    }
}
