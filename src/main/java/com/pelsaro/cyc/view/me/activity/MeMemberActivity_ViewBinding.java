/*
 * Binds the member screen's SpringView and RecyclerView by id from source into the activity's
 * fields, and nulls both again on unbind, which may run only once.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class MeMemberActivity_ViewBinding<T extends MeMemberActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MeMemberActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another class.
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpringView = null;
    target.mRecyclerView = null;

    // A null target makes any further unbind throw.
    this.target = null;
  }
}
