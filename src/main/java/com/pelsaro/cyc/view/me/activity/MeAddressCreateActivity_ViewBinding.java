/*
 * Looks up each annotated view of MeAddressCreateActivity in the given root, writes it into the
 * matching field, and clears those fields again on unbind. Every lookup is required:
 * findRequiredViewAsType fails with an exception naming the field when the id is missing or the
 * view has another type, so the layout must contain all ten ids. After unbind the binding keeps no
 * reference to the activity.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MeAddressCreateActivity_ViewBinding<T extends MeAddressCreateActivity> implements Unbinder {
  /**
   * Kept only so that unbind can clear the same instance's fields; it is set to null afterwards to
   * mark the binding as used up.
   */
  protected T target;

  @UiThread
  public MeAddressCreateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'mTvConsignee'", TextView.class);
    target.mEtConsigneeContent = Utils.findRequiredViewAsType(source, R.id.et_consignee_content, "field 'mEtConsigneeContent'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mEtPhoneContent = Utils.findRequiredViewAsType(source, R.id.et_phone_content, "field 'mEtPhoneContent'", EditText.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'mTvAddressContent'", TextView.class);
    target.mTvDetailedAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailed_address, "field 'mTvDetailedAddress'", TextView.class);
    target.create = Utils.findRequiredViewAsType(source, R.id.create, "field 'create'", TextView.class);
    target.mEtDetailedAddressContent = Utils.findRequiredViewAsType(source, R.id.et_detailed_address_content, "field 'mEtDetailedAddressContent'", EditText.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of silently doing nothing, so each binding is undone
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvConsignee = null;
    target.mEtConsigneeContent = null;
    target.mTvPhone = null;
    target.mEtPhoneContent = null;
    target.mTvAddress = null;
    target.mTvAddressContent = null;
    target.mTvDetailedAddress = null;
    target.create = null;
    target.mEtDetailedAddressContent = null;
    target.tvDelete = null;

    this.target = null;
  }
}
