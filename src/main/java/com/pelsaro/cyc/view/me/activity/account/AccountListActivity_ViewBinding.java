/*
 * Binds the three views AccountListActivity reads: a list and two labels at tv_add and tv_no. The
 * binding is created on the UI thread and released once by unbind(), which nulls all three fields.
 */
package com.pelsaro.cyc.view.me.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class AccountListActivity_ViewBinding<T extends AccountListActivity> implements Unbinder {
  /**
   * Null once the bindings are cleared.
   */
  protected T target;

  @UiThread
  public AccountListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The RecyclerView is bound first, so a missing recycler_view is the error reported even if
    // the label ids are absent too.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // tvAdd and tvNo are both TextViews from separate ids.
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeated unbind() is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tvAdd = null;
    target.tvNo = null;

    this.target = null;
  }
}
