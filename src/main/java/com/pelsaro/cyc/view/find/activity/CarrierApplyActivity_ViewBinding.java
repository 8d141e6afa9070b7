/*
 * Connects the views of a CarrierApplyActivity layout to that activity's fields, and later lets
 * them go. The constructor looks up twenty-two views under a given root and writes each one into
 * the matching field of the target. unbind sets the same fields back to null and drops the target.
 * The two calls are meant to happen once each, in that order, because unbind refuses to run a
 * second time.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

/**
 * Generic over T so that a subclass of CarrierApplyActivity can be bound with the same set of
 * fields.
 */
public class CarrierApplyActivity_ViewBinding<T extends CarrierApplyActivity> implements Unbinder {
  /**
   * Holds the activity between binding and unbinding. It is null afterwards, which is how unbind
   * detects a repeated call.
   */
  protected T target;

  @UiThread
  public CarrierApplyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup uses Butter Knife's required-view helper. If the id is absent under source, or
    // the view is not of the given class, it throws, and the quoted field text names the culprit
    // in the message. So all four radio buttons, eight images, eight edit texts (the tv_ fields
    // are bound as EditText), one text view and one layout must exist in the layout.
    target.is_break = Utils.findRequiredViewAsType(source, R.id.is_break, "field 'is_break'", RadioButton.class);
    target.not_break = Utils.findRequiredViewAsType(source, R.id.not_break, "field 'not_break'", RadioButton.class);
    target.three_rb = Utils.findRequiredViewAsType(source, R.id.three_rb, "field 'three_rb'", RadioButton.class);
    target.single_rb = Utils.findRequiredViewAsType(source, R.id.single_rb, "field 'single_rb'", RadioButton.class);
    target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
    target.iv_1_1 = Utils.findRequiredViewAsType(source, R.id.iv_1_1, "field 'iv_1_1'", ImageView.class);
    target.iv_1_2 = Utils.findRequiredViewAsType(source, R.id.iv_1_2, "field 'iv_1_2'", ImageView.class);
    target.iv_1_3 = Utils.findRequiredViewAsType(source, R.id.iv_1_3, "field 'iv_1_3'", ImageView.class);
    target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
    target.iv_3_1 = Utils.findRequiredViewAsType(source, R.id.iv_3_1, "field 'iv_3_1'", ImageView.class);
    target.iv_3_2 = Utils.findRequiredViewAsType(source, R.id.iv_3_2, "field 'iv_3_2'", ImageView.class);
    target.iv_4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv_4'", ImageView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", EditText.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", EditText.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", EditText.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", EditText.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", EditText.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", EditText.class);
    target.link_name = Utils.findRequiredViewAsType(source, R.id.link_name, "field 'link_name'", EditText.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.send_btn = Utils.findRequiredViewAsType(source, R.id.send_btn, "field 'send_btn'", TextView.class);
    target.three_pic = Utils.findRequiredViewAsType(source, R.id.three_pic, "field 'three_pic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Nulling every field lets the activity drop its references to the view tree. Reading any of
    // these fields afterwards yields null.
    target.is_break = null;
    target.not_break = null;
    target.three_rb = null;
    target.single_rb = null;
    target.iv_1 = null;
    target.iv_1_1 = null;
    target.iv_1_2 = null;
    target.iv_1_3 = null;
    target.iv_2 = null;
    target.iv_3_1 = null;
    target.iv_3_2 = null;
    target.iv_4 = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.link_name = null;
    target.et_input = null;
    target.send_btn = null;
    target.three_pic = null;

    // Cleared last, so the check above catches any later call.
    this.target = null;
  }
}
