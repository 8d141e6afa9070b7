/*
 * Binds an AccountBudgetHolder's three TextViews, tv_content, tv_time and tv_num, from the given
 * view in the constructor, and nulls them in unbind().
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class AccountBudgetHolder_ViewBinding<T extends AccountBudgetHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AccountBudgetHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The view passed as source is searched for each id. A missing id or a view that is not a
    // TextView throws an IllegalStateException naming the field.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.tvTime = null;
    target.tvNum = null;

    this.target = null;
  }
}
