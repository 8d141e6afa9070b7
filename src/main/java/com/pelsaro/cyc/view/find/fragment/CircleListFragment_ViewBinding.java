/*
 * Binds CircleListFragment's two RecyclerView fields and its SpringView to views found under the
 * source view, and clears them again on unbind. findRequiredViewAsType looks each view up by id
 * and casts it to the given class. The quoted field name is used in the error raised when a view
 * is missing or has the wrong type.
 */
package com.pelsaro.cyc.view.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class CircleListFragment_ViewBinding<T extends CircleListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CircleListFragment_ViewBinding(T target, View source) {
    // The target is kept so that unbind can later null the same fields.
    this.target = target;

    target.oneRecylerView = Utils.findRequiredViewAsType(source, R.id.one_recyler_view, "field 'oneRecylerView'", RecyclerView.class);
    target.twoRecylerView = Utils.findRequiredViewAsType(source, R.id.two_recyler_view, "field 'twoRecylerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second unbind call throws here instead of
    // touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oneRecylerView = null;
    target.twoRecylerView = null;
    target.mSpringView = null;

    this.target = null;
  }
}
