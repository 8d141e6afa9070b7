/*
 * Binds a ConfirmCouponHolder's check icon, coupon name, sum text and coupon row from its item
 * view into the holder's fields. Unbind clears those four fields and drops the holder. Binding
 * must happen before the holder reads the fields, and unbind may run only once.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ConfirmCouponHolder_ViewBinding<T extends ConfirmCouponHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ConfirmCouponHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivChose = Utils.findRequiredViewAsType(source, R.id.iv_chose, "field 'ivChose'", ImageView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    // llCoupon must be a LinearLayout in the layout; a view of another class under ll_coupon makes
    // construction throw IllegalStateException.
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throwing here, rather than returning, means a double unbind does not pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivChose = null;
    target.tvCouponName = null;
    target.tvSum = null;
    target.llCoupon = null;

    this.target = null;
  }
}
