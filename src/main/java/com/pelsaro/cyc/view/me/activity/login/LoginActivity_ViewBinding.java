/*
 * Binds the eight views of LoginActivity from its layout: a back image, phone and password inputs,
 * two labels, a RelativeLayout and two ImageViews at the tv_wx_login and tv_alipay_login ids. All
 * are found in the constructor on the UI thread. unbind() nulls every one of them. The activity's
 * other wiring is separate from this binding.
 */
package com.pelsaro.cyc.view.me.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Null after unbind(); used to reject a second call.
   */
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // back is bound as an ImageView, so the layout's R.id.back must be an ImageView or a subclass.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.forgetPassword = Utils.findRequiredViewAsType(source, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    // llLogin is typed RelativeLayout; a layout with another class at ll_login throws here.
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", RelativeLayout.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    // tvWxLogin and tvAlipayLogin are ImageViews despite their prefix, so any TextView methods
    // called on them will not compile.
    target.tvWxLogin = Utils.findRequiredViewAsType(source, R.id.tv_wx_login, "field 'tvWxLogin'", ImageView.class);
    target.tvAlipayLogin = Utils.findRequiredViewAsType(source, R.id.tv_alipay_login, "field 'tvAlipayLogin'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws when unbind() is called again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field from the constructor is reset, in the same order.
    target.back = null;
    target.etPhone = null;
    target.etPassword = null;
    target.forgetPassword = null;
    target.llLogin = null;
    target.tvRegister = null;
    target.tvWxLogin = null;
    target.tvAlipayLogin = null;

    this.target = null;
  }
}
