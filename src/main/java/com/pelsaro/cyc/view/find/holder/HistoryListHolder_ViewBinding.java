/*
 * Binds the history text and delete views of a HistoryListHolder row and clears them on unbind.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class HistoryListHolder_ViewBinding<T extends HistoryListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HistoryListHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvHis = Utils.findRequiredViewAsType(source, R.id.tv_his, "field 'tvHis'", TextView.class);
    // tv_delete must be a TextView; if it is absent or of another type, binding throws
    // IllegalStateException naming tvDelete.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHis = null;
    target.tvDelete = null;

    this.target = null;
  }
}
