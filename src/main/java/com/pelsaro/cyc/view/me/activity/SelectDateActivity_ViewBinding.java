/*
 * Fills SelectDateActivity's five annotated view fields by looking up each id in the source view.
 * The lookup fails if a view is missing or has another type. unbind() nulls those fields and then
 * the target, so a second unbind throws.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class SelectDateActivity_ViewBinding<T extends SelectDateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectDateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_finish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    target.style_select = Utils.findRequiredViewAsType(source, R.id.style_select, "field 'style_select'", TextView.class);
    target.time_select_form = Utils.findRequiredViewAsType(source, R.id.time_select_form, "field 'time_select_form'", RadioButton.class);
    target.time_select_to = Utils.findRequiredViewAsType(source, R.id.time_select_to, "field 'time_select_to'", RadioButton.class);
    target.lable = Utils.findRequiredViewAsType(source, R.id.lable, "field 'lable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_finish = null;
    target.style_select = null;
    target.time_select_form = null;
    target.time_select_to = null;
    target.lable = null;

    this.target = null;
  }
}
