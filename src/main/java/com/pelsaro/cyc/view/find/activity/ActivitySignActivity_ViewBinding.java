/*
 * Fills an ActivitySignActivity's sign-in label and three EditText fields from its layout, and
 * empties them on unbind. Each lookup is independent, so the order of the four assignments carries
 * no meaning. The one shared piece of state is target, whose null value marks a binding that has
 * already been cleared.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ActivitySignActivity_ViewBinding<T extends ActivitySignActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ActivitySignActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.signIn = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'signIn'", TextView.class);
    // The field's declared type in the activity must accept an EditText, or this assignment will
    // not compile.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.signIn = null;
    target.etName = null;
    target.etPhone = null;
    target.etCompany = null;

    this.target = null;
  }
}
