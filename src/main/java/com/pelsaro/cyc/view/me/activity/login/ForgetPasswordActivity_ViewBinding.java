/*
 * Binds the seven views of ForgetPasswordActivity: the phone, code and two password inputs, a code
 * label, a register label and one plain View. Lookups happen once, in the constructor, on the UI
 * thread. unbind() nulls the same fields and may be called once.
 */
package com.pelsaro.cyc.view.me.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  /**
   * Kept non-null until unbind(), which marks the clearing by setting it to null.
   */
  protected T target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The EditTexts are bound before tvCode, so missing input ids are reported ahead of a missing
    // tv_code.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etAgainPassword = Utils.findRequiredViewAsType(source, R.id.et_again_password, "field 'etAgainPassword'", EditText.class);
    // tvCode and tvRegister are TextViews.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    // View.class accepts any widget at R.id.v, so this lookup fails only when the id is absent.
    target.v = Utils.findRequiredViewAsType(source, R.id.v, "field 'v'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind() throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhone = null;
    target.etCode = null;
    target.etPassword = null;
    target.etAgainPassword = null;
    target.tvCode = null;
    target.tvRegister = null;
    target.v = null;

    // Nulled after the fields so the guard catches later calls.
    this.target = null;
  }
}
