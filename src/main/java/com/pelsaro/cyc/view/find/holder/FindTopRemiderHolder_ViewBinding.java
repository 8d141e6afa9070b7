/*
 * Binds the greeting, login button, icon grid and reminder list of a FindTopRemiderHolder row and
 * clears them on unbind.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class FindTopRemiderHolder_ViewBinding<T extends FindTopRemiderHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FindTopRemiderHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    // nav_recycler_view and recycler_view must both be RecyclerViews; if either is missing or
    // mistyped, binding throws IllegalStateException naming the field when the row is created.
    target.navRecyclerView = Utils.findRequiredViewAsType(source, R.id.nav_recycler_view, "field 'navRecyclerView'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvLogin = null;
    target.navRecyclerView = null;
    target.recyclerView = null;

    this.target = null;
  }
}
