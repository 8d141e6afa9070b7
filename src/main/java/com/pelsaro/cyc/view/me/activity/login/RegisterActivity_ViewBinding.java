/*
 * Binds the twelve views of RegisterActivity: four EditTexts, two TextViews, three LinearLayouts,
 * a CheckBox and one plain View. The constructor performs every lookup on the UI thread. unbind()
 * nulls the same twelve fields and then the target. Only one unbind() per binding succeeds.
 */
package com.pelsaro.cyc.view.me.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Cleared by unbind(); a null here means the views are gone.
   */
  protected T target;

  @UiThread
  public RegisterActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // llPasswrod is bound from R.id.ll_passwrod exactly as spelled; the layout id must keep that
    // spelling or the lookup throws.
    target.llPasswrod = Utils.findRequiredViewAsType(source, R.id.ll_passwrod, "field 'llPasswrod'", LinearLayout.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.etAgainPassword = Utils.findRequiredViewAsType(source, R.id.et_again_password, "field 'etAgainPassword'", EditText.class);
    // With View.class any widget at R.id.v passes; only an absent id fails.
    target.v = Utils.findRequiredViewAsType(source, R.id.v, "field 'v'", View.class);
    target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    // The only CheckBox here; the activity can read its checked state through this field.
    target.input_invent = Utils.findRequiredViewAsType(source, R.id.input_invent, "field 'input_invent'", CheckBox.class);
    // ll_invite and etInviteCode come from separate ids, a LinearLayout and an EditText.
    target.ll_invite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'll_invite'", LinearLayout.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Resets all twelve fields; adding a binding above needs a matching reset here.
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.etPassword = null;
    target.llPasswrod = null;
    target.tvRegister = null;
    target.etAgainPassword = null;
    target.v = null;
    target.llRule = null;
    target.input_invent = null;
    target.ll_invite = null;
    target.etInviteCode = null;

    this.target = null;
  }
}
