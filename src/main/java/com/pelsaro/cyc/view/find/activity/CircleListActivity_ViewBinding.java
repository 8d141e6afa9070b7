/*
 * Binds a CircleListActivity's two RecyclerViews and a SpringView from its layout, and nulls them
 * on unbind. oneRecylerView and twoRecylerView come from separate ids, one_recyler_view and
 * two_recyler_view, so each list is its own widget even though both have the RecyclerView type.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class CircleListActivity_ViewBinding<T extends CircleListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CircleListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.oneRecylerView = Utils.findRequiredViewAsType(source, R.id.one_recyler_view, "field 'oneRecylerView'", RecyclerView.class);
    target.twoRecylerView = Utils.findRequiredViewAsType(source, R.id.two_recyler_view, "field 'twoRecylerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oneRecylerView = null;
    target.twoRecylerView = null;
    // All three bound fields are cleared before target is dropped, so no view stays reachable from
    // the activity through these fields.
    target.mSpringView = null;

    this.target = null;
  }
}
