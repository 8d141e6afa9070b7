/*
 * Binds the six views of a CouponHolder: the price and rule texts, the price container, the title,
 * the time and an emptry_view RelativeLayout. unbind() nulls every one of them.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class CouponHolder_ViewBinding<T extends CouponHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CouponHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Views are looked up one by one, so if a later id such as emptry_view is missing, the earlier
    // fields are already set when the exception leaves the constructor.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.emptryView = Utils.findRequiredViewAsType(source, R.id.emptry_view, "field 'emptryView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPrice = null;
    target.tvRule = null;
    target.llPrice = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.emptryView = null;

    // Clearing target last marks the binding as spent, so a repeat unbind() throws.
    this.target = null;
  }
}
