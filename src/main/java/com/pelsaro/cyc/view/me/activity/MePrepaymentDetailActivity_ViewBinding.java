/*
 * Connects the TextView fields of MePrepaymentDetailActivity to views found under the given source
 * view. The constructor looks up each id with Utils.findRequiredViewAsType, and unbind sets the
 * same fields back to null. unbind can succeed only once, because it clears target and any later
 * call throws IllegalStateException.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MePrepaymentDetailActivity_ViewBinding<T extends MePrepaymentDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MePrepaymentDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is by layout id and casts to TextView. The description string names the field in
    // the error that is thrown if the view is missing.
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.tvPayPrepaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_prepayment_time, "field 'tvPayPrepaymentTime'", TextView.class);
    target.tvPayRestTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_rest_time, "field 'tvPayRestTime'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvPrepaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_prepayment_price, "field 'tvPrepaymentPrice'", TextView.class);
    target.tvRestPrice = Utils.findRequiredViewAsType(source, R.id.tv_rest_price, "field 'tvRestPrice'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderTitle = null;
    target.tvPayPrepaymentTime = null;
    target.tvPayRestTime = null;
    target.tvPayStatus = null;
    target.tvPayPrice = null;
    target.tvPrepaymentPrice = null;
    target.tvRestPrice = null;
    target.tvPayType = null;
    target.tvMemo = null;

    // Clearing target here is what makes a repeated unbind throw.
    this.target = null;
  }
}
