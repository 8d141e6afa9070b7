/*
 * Binds six header and list views from FindProductActivity's layout into the activity's fields,
 * and clears them again later. The constructor looks up each view by id inside source and casts it
 * to the field's type. The lookup throws if an id is missing from source or the view has a
 * different type. unbind nulls the same fields and then drops the target, so it may be called only
 * once.
 */
package com.pelsaro.cyc.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class FindProductActivity_ViewBinding<T extends FindProductActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FindProductActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each description string names the field in the error raised when that lookup fails.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.baseTitleRl = Utils.findRequiredViewAsType(source, R.id.base_title_rl, "field 'baseTitleRl'", RelativeLayout.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rvLeft, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rvRight, "field 'rvRight'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.baseTitleRl = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.mSpringView = null;

    // Cleared last, so that a repeat call reaches the guard above.
    this.target = null;
  }
}
