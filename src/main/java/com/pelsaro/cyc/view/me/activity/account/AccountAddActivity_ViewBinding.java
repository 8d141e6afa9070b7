/*
 * Binds the thirteen views of AccountAddActivity: labels, three choice rows with their icons, a
 * RelativeLayout and two input fields. The constructor fills every field on the UI thread.
 * unbind() resets the same thirteen and then the target. The activity can touch these views only
 * between the two calls.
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

public class AccountAddActivity_ViewBinding<T extends AccountAddActivity> implements Unbinder {
  /**
   * Holds the activity while bound; null marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public AccountAddActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    // Bound as a RelativeLayout at ll_change, so any cast the activity performs must be to
    // RelativeLayout or a parent class.
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", RelativeLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // ivWx/llWx, ivAlipay/llAlipay and ivCard/llCard are three icon-and-row pairs. Each is an
    // ImageView with a LinearLayout, from distinct ids.
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.llAlipay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    // etAccount and etCardName are the only EditTexts; llCardName is the separate LinearLayout at
    // ll_card_name.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.llCardName = Utils.findRequiredViewAsType(source, R.id.ll_card_name, "field 'llCardName'", LinearLayout.class);
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind() has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the fields in the order they were bound; a field added in the constructor needs its
    // reset added here.
    target.tvChange = null;
    target.tvDelete = null;
    target.llChange = null;
    target.tvSubmit = null;
    target.ivWx = null;
    target.llWx = null;
    target.ivAlipay = null;
    target.llAlipay = null;
    target.ivCard = null;
    target.llCard = null;
    target.etAccount = null;
    target.llCardName = null;
    target.etCardName = null;

    // Set last so a later unbind() is caught by the guard.
    this.target = null;
  }
}
