/*
 * Binds the ten TextViews of a prepayment list item into a PrepaymentListHolder: status, title,
 * price, pay type, prepayment, rest pay, time, remark, rest and order number. The constructor
 * assigns each one from the item root. unbind releases them all and then the target, and only the
 * first unbind call succeeds.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class PrepaymentListHolder_ViewBinding<T extends PrepaymentListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PrepaymentListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every field here is a TextView, so a view of another class at any of these ids fails the
    // type check and throws IllegalStateException before the remaining fields are set.
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayPrepayment = Utils.findRequiredViewAsType(source, R.id.tv_pay_prepayment, "field 'tvPayPrepayment'", TextView.class);
    target.tvPayRestpay = Utils.findRequiredViewAsType(source, R.id.tv_pay_restpay, "field 'tvPayRestpay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayRemark = Utils.findRequiredViewAsType(source, R.id.tv_pay_remark, "field 'tvPayRemark'", TextView.class);
    target.tvPayRest = Utils.findRequiredViewAsType(source, R.id.tv_pay_rest, "field 'tvPayRest'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling all ten fields drops the holder's references to the item's views. Any new field
    // bound in the constructor needs a matching line here.
    target.tvPayStatus = null;
    target.tvPayTitle = null;
    target.tvPayPrice = null;
    target.tvPayType = null;
    target.tvPayPrepayment = null;
    target.tvPayRestpay = null;
    target.tvTime = null;
    target.tvPayRemark = null;
    target.tvPayRest = null;
    target.tvOrderNumber = null;

    this.target = null;
  }
}
