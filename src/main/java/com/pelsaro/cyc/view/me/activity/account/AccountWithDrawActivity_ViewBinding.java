/*
 * Butter Knife binding for AccountWithDrawActivity: the constructor looks up each of the ten bound
 * views in source by id and assigns it to the matching activity field, and unbind sets all of them
 * back to null. The activity's view fields hold views only between those two calls.
 */
package com.pelsaro.cyc.view.me.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.utils.ItemPasswordLayout;

public class AccountWithDrawActivity_ViewBinding<T extends AccountWithDrawActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AccountWithDrawActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted field name appears in that error message.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    target.llWithdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.cancelTextView, "field 'cancelTextView'", TextView.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", ItemPasswordLayout.class);
    target.passwordLayoutGridview = Utils.findRequiredViewAsType(source, R.id.password_layout_gridview, "field 'passwordLayoutGridview'", GridView.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field drops the activity's references to the bound views.
    target.etNum = null;
    target.tvAccount = null;
    target.tvForgetPassword = null;
    target.llWithdraw = null;
    target.tvPost = null;
    target.cancelTextView = null;
    target.passwordLayout = null;
    target.passwordLayoutGridview = null;
    target.llPassword = null;
    target.llInput = null;

    this.target = null;
  }
}
