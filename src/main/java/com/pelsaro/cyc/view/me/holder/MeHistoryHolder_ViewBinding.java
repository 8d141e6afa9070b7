/*
 * Connects a MeHistoryHolder to five views of its item: a goods image, the goods name, a change
 * image, a time text and the LinearLayout holding the time. The constructor sets each field from
 * source. unbind clears the same fields in the same order and then releases the target.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MeHistoryHolder_ViewBinding<T extends MeHistoryHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MeHistoryHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException as soon as its id is absent or has the wrong view
    // class, so later fields stay unset when an earlier one fails.
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_change, "field 'ivChange'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes a repeated unbind fail loudly with IllegalStateException rather than
    // pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivGood = null;
    target.tvGoodName = null;
    target.ivChange = null;
    target.tvTime = null;
    target.llTime = null;

    this.target = null;
  }
}
