/*
 * Binds a LogisticalExcellentActivity's recycler_view and spring_view fields, whose names match
 * their layout ids, and clears them on unbind. Each lookup throws if its id is absent under source
 * or holds a view of the wrong class.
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

public class LogisticalExcellentActivity_ViewBinding<T extends LogisticalExcellentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LogisticalExcellentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.spring_view = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'spring_view'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_view = null;
    target.spring_view = null;

    // Nulling target turns any later unbind into an IllegalStateException.
    this.target = null;
  }
}
