/*
 * Connects a CircleCategoryHolder to its item layout: the constructor looks up two views in the
 * source view and stores them on the holder. unbind later nulls those fields and drops the holder,
 * so a second unbind throws.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class CircleCategoryHolder_ViewBinding<T extends CircleCategoryHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CircleCategoryHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.v = Utils.findRequiredViewAsType(source, R.id.v, "field 'v'", View.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.v = null;
    target.tvCategory = null;

    this.target = null;
  }
}
