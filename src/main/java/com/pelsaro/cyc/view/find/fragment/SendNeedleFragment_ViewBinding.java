/*
 * Binds the fragment's seventeen view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind. The constructor fills every field at once. unbind nulls
 * the same fields and then its own target reference, so each binding can be released only once.
 */
package com.pelsaro.cyc.view.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

/**
 * Generic over T, so the same binding also applies to subclasses of the fragment.
 */
public class SendNeedleFragment_ViewBinding<T extends SendNeedleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SendNeedleFragment_ViewBinding(T target, View source) {
    // The target is kept so that unbind can clear the same fragment's fields later.
    this.target = target;

    // Each lookup requires the view to exist and to have the given class; otherwise ButterKnife
    // throws IllegalStateException, with the description string naming the field.
    target.send_detail = Utils.findRequiredViewAsType(source, R.id.send_detail, "field 'send_detail'", NestedScrollView.class);
    target.get_point_tv = Utils.findRequiredViewAsType(source, R.id.get_point_tv, "field 'get_point_tv'", TextView.class);
    target.get_drop_tv = Utils.findRequiredViewAsType(source, R.id.get_drop_tv, "field 'get_drop_tv'", TextView.class);
    target.next_tip = Utils.findRequiredViewAsType(source, R.id.next_tip, "field 'next_tip'", TextView.class);
    target.goods_name = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goods_name'", EditText.class);
    target.tv_shouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tv_shouhuo'", EditText.class);
    target.tv_shouhuo_phone = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_phone, "field 'tv_shouhuo_phone'", EditText.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", EditText.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", EditText.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", EditText.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", EditText.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", EditText.class);
    // check_read is bound like the rest, even though the send button's checks do not read it.
    target.check_read = Utils.findRequiredViewAsType(source, R.id.check_read, "field 'check_read'", CheckBox.class);
    target.tv_3_1 = Utils.findRequiredViewAsType(source, R.id.tv_3_1, "field 'tv_3_1'", TextView.class);
    target.tv_3_2 = Utils.findRequiredViewAsType(source, R.id.tv_3_2, "field 'tv_3_2'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.send_btn = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'send_btn'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After the fields are cleared, the views can be collected once the fragment's view is gone,
    // and any later use of these fields throws NullPointerException.
    target.send_detail = null;
    target.get_point_tv = null;
    target.get_drop_tv = null;
    target.next_tip = null;
    target.goods_name = null;
    target.tv_shouhuo = null;
    target.tv_shouhuo_phone = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_8 = null;
    target.check_read = null;
    target.tv_3_1 = null;
    target.tv_3_2 = null;
    target.tv_4 = null;
    target.send_btn = null;

    // Dropping the target reference marks this binding as released for the check above.
    this.target = null;
  }
}
