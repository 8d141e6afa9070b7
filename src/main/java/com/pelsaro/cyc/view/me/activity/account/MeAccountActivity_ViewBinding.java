/*
 * Binds MeAccountActivity's twenty view fields to views found under a root view and clears them
 * again on unbind. The constructor looks up each id and casts the view to its field's type, and
 * the quoted field name appears in the error raised when a required view is missing. unbind nulls
 * every field and drops the target, so a second call throws IllegalStateException.
 */
package com.pelsaro.cyc.view.me.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.widget.PayPsdInputView;

public class MeAccountActivity_ViewBinding<T extends MeAccountActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MeAccountActivity_ViewBinding(T target, View source) {
    // Kept so unbind can clear the fields of this same instance.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class, so a layout change that removes or retypes one of these views fails here, when
    // binding happens.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.tvWithdrawIng = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_ing, "field 'tvWithdrawIng'", TextView.class);
    target.tvWithdrawQuota = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_quota, "field 'tvWithdrawQuota'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.ivRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", RelativeLayout.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", RelativeLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", RelativeLayout.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", RelativeLayout.class);
    target.ivAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.payPsdInput = Utils.findRequiredViewAsType(source, R.id.pay_psd_input, "field 'payPsdInput'", PayPsdInputView.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    target.llWithdraw = Utils.findRequiredViewAsType(source, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
    target.tvQuan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tvQuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments any access to the fields from the activity gets null, and the
    // activity no longer holds the views.
    target.tvMoney = null;
    target.tvWithdraw = null;
    target.tvWithdrawIng = null;
    target.tvWithdrawQuota = null;
    target.tvVip = null;
    target.ivRecord = null;
    target.llRecord = null;
    target.ivPassword = null;
    target.llPassword = null;
    target.ivVip = null;
    target.llVip = null;
    target.llAccount = null;
    target.ivAccount = null;
    target.ivClose = null;
    target.etNum = null;
    target.tvAccount = null;
    target.payPsdInput = null;
    target.tvForgetPassword = null;
    target.llWithdraw = null;
    target.tvQuan = null;

    // Clearing the target marks the binding as used, which is what the check at the top of unbind
    // tests.
    this.target = null;
  }
}
