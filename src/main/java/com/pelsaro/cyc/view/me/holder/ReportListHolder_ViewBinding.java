/*
 * Binds six TextViews of a report list item into a ReportListHolder: name, progress address,
 * brand, user name, time and button. unbind clears them together with the target.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ReportListHolder_ViewBinding<T extends ReportListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReportListHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvProgressAddress = Utils.findRequiredViewAsType(source, R.id.tv_progress_address, "field 'tvProgressAddress'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tvBtn is looked up as a TextView, so the view at tv_btn must be a TextView or a subclass of
    // one.
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a first unbind, target is null, and any further call throws IllegalStateException
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvProgressAddress = null;
    target.tvBrand = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvBtn = null;

    this.target = null;
  }
}
