/*
 * Binds ll_more and recycler_view for FindSectionHolder. T is bounded by the abstract class, so
 * this one binding serves the order, post and supply subclasses, which declare no views of their
 * own.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class FindSectionHolder_ViewBinding<T extends FindSectionHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FindSectionHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws. target is cleared last, so this check catches the repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llMore = null;
    target.recyclerView = null;

    this.target = null;
  }
}
