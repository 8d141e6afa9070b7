/*
 * Binds ReleasePostActivity's four view fields, a JzvdStd video player, a text input, a submit
 * label and a list, to views found by id under the layout root, and clears them again on unbind. A
 * missing or differently typed view makes the constructor throw.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;
import com.pelsaro.cyc.R;

public class ReleasePostActivity_ViewBinding<T extends ReleasePostActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReleasePostActivity_ViewBinding(T target, View source) {
    this.target = target;

    // JzvdStd comes from the jzvd player library; the view at video_play must be that class or a
    // subclass, or binding fails.
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", JzvdStd.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoPlay = null;
    target.etInput = null;
    target.tvSubmit = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
