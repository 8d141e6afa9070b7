/*
 * Gives a BrandDetailActivity its RecyclerView and share label from the layout under source, and
 * clears both on unbind. Because this class assigns the fields directly, the activity must keep
 * them visible to its own package.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class BrandDetailActivity_ViewBinding<T extends BrandDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BrandDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tvShare = null;

    // Clearing target last makes a second unbind throw instead of writing nulls into a stale
    // activity.
    this.target = null;
  }
}
