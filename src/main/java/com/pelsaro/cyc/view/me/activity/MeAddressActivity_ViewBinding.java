/*
 * Binds a TextView and a RecyclerView from source into the activity's fields and nulls them in
 * unbind(), after which the binding no longer holds the activity.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MeAddressActivity_ViewBinding<T extends MeAddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MeAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups happen in order, so if recycler_view is missing, createAddress is already set when
    // the exception escapes.
    target.createAddress = Utils.findRequiredViewAsType(source, R.id.create_address, "field 'createAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.createAddress = null;
    target.recyclerView = null;

    this.target = null;
  }
}
