/*
 * Binds the views of MeActionDetailActivity for ButterKnife. The constructor looks up sixteen
 * views by id in the given source view and stores each one, cast to its widget type, in a field of
 * the target. unbind later clears those same fields. The binding holds the target until unbind, so
 * unbind must run once the views are no longer used, and it may run only once.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MeActionDetailActivity_ViewBinding<T extends MeActionDetailActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind; null marks the binding as already cleared.
   */
  protected T target;

  @UiThread
  public MeActionDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view has another type, and
    // the "field '...'" text in the call names the view in that error.
    target.goods_image = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goods_image'", ImageView.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", TextView.class);
    target.goods_type = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goods_type'", TextView.class);
    target.goods_style = Utils.findRequiredViewAsType(source, R.id.goods_style, "field 'goods_style'", TextView.class);
    target.goods_count = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'goods_count'", TextView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
    target.order_total_price = Utils.findRequiredViewAsType(source, R.id.order_total_price, "field 'order_total_price'", TextView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_contact_shop = Utils.findRequiredViewAsType(source, R.id.tv_contact_shop, "field 'tv_contact_shop'", TextView.class);
    target.order_status = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'order_status'", TextView.class);
    target.ll_return = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    target.return_time = Utils.findRequiredViewAsType(source, R.id.return_time, "field 'return_time'", TextView.class);
    target.ll_offerPrice = Utils.findRequiredViewAsType(source, R.id.ll_offerPrice, "field 'll_offerPrice'", LinearLayout.class);
    target.offerPrice_tv = Utils.findRequiredViewAsType(source, R.id.offerPrice_tv, "field 'offerPrice_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the null check and all the clearing below use the same
    // reference.
    T target = this.target;
    // A second call to unbind ends here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the views of its layout.
    target.goods_image = null;
    target.goods_name = null;
    target.goods_type = null;
    target.goods_style = null;
    target.goods_count = null;
    target.goods_price = null;
    target.order_total_price = null;
    target.tv_order_number = null;
    target.tv_create_time = null;
    target.tv_pay_time = null;
    target.tv_contact_shop = null;
    target.order_status = null;
    target.ll_return = null;
    target.return_time = null;
    target.ll_offerPrice = null;
    target.offerPrice_tv = null;

    // Clearing target makes any later unbind throw instead of touching the activity again.
    this.target = null;
  }
}
