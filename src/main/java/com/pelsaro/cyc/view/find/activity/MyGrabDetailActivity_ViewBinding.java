/*
 * Connects the activity's seventeen TextViews to its fields and disconnects them again. The
 * constructor looks each one up by id in source. unbind sets the same seventeen fields to null and
 * then drops target, so the object can be unbound only once.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MyGrabDetailActivity_ViewBinding<T extends MyGrabDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyGrabDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes findRequiredViewAsType throw, and the
    // message names the quoted field.
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    target.get_local = Utils.findRequiredViewAsType(source, R.id.get_local, "field 'get_local'", TextView.class);
    target.drop_local = Utils.findRequiredViewAsType(source, R.id.drop_local, "field 'drop_local'", TextView.class);
    target.grab_tv = Utils.findRequiredViewAsType(source, R.id.grab_tv, "field 'grab_tv'", TextView.class);
    target.label5 = Utils.findRequiredViewAsType(source, R.id.label5, "field 'label5'", TextView.class);
    target.get_local_detail = Utils.findRequiredViewAsType(source, R.id.get_local_detail, "field 'get_local_detail'", TextView.class);
    target.get_local_date = Utils.findRequiredViewAsType(source, R.id.get_local_date, "field 'get_local_date'", TextView.class);
    target.drop_local_detail = Utils.findRequiredViewAsType(source, R.id.drop_local_detail, "field 'drop_local_detail'", TextView.class);
    target.drop_local_date = Utils.findRequiredViewAsType(source, R.id.drop_local_date, "field 'drop_local_date'", TextView.class);
    target.goods_name_tv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'goods_name_tv'", TextView.class);
    target.price0_tv = Utils.findRequiredViewAsType(source, R.id.price0_tv, "field 'price0_tv'", TextView.class);
    // Every annotated field gets a view here, whether or not the activity writes to it.
    target.goods_info_tv = Utils.findRequiredViewAsType(source, R.id.goods_info_tv, "field 'goods_info_tv'", TextView.class);
    target.goods_break_tv = Utils.findRequiredViewAsType(source, R.id.goods_break_tv, "field 'goods_break_tv'", TextView.class);
    target.weight_name_tv = Utils.findRequiredViewAsType(source, R.id.weight_name_tv, "field 'weight_name_tv'", TextView.class);
    target.count_tv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'count_tv'", TextView.class);
    target.receive_way = Utils.findRequiredViewAsType(source, R.id.receive_way, "field 'receive_way'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // If target is already null, bindings were cleared before, and this throws instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the activity stop holding references to these views after unbind.
    target.name_tv = null;
    target.price_tv = null;
    target.get_local = null;
    target.drop_local = null;
    target.grab_tv = null;
    target.label5 = null;
    target.get_local_detail = null;
    target.get_local_date = null;
    target.drop_local_detail = null;
    target.drop_local_date = null;
    target.goods_name_tv = null;
    target.price0_tv = null;
    target.goods_info_tv = null;
    target.goods_break_tv = null;
    target.weight_name_tv = null;
    target.count_tv = null;
    target.receive_way = null;

    // Clearing target last is what makes the check at the top catch a repeated unbind.
    this.target = null;
  }
}
