/*
 * Attaches three views from the layout passed as source onto the fields of a
 * PayHistoryUploadActivity, and nulls them again on request. The constructor does every lookup at
 * once, on the UI thread. unbind() then releases the same three fields and can succeed only once
 * per binding.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class PayHistoryUploadActivity_ViewBinding<T extends PayHistoryUploadActivity> implements Unbinder {
  /**
   * Kept until unbind() runs; setting it to null is the only record that the binding has been
   * cleared.
   */
  protected T target;

  @UiThread
  public PayHistoryUploadActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view is of
    // another class, so a layout lacking any of these three ids stops the activity here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tvSubmit = null;
    target.ivCode = null;

    // Cleared last, after the fields, so the guard above trips on any later call.
    this.target = null;
  }
}
