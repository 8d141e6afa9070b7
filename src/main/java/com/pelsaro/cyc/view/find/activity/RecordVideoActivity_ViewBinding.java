/*
 * Stores the camera preview surface, the elapsed-time label and the record button of the layout
 * into RecordVideoActivity's fields, and nulls them on unbind. Construction throws if any of the
 * three ids is missing under the root or has another type. Unbind may run only once.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class RecordVideoActivity_ViewBinding<T extends RecordVideoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RecordVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.surfaceView = null;
    target.tvTime = null;
    target.tvRecord = null;

    this.target = null;
  }
}
