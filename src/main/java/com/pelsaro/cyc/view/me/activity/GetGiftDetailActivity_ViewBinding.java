/*
 * Binds thirteen views from source into the activity's fields. Four of them are layouts and the
 * rest are images, texts and a Button. unbind() then nulls all thirteen fields and the target.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class GetGiftDetailActivity_ViewBinding<T extends GetGiftDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GetGiftDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing or mistyped view throws at its own lookup, leaving the fields above it assigned
    // and those below it null.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.giftStatus = Utils.findRequiredViewAsType(source, R.id.gift_status, "field 'giftStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // Bound as RelativeLayout, so the view with this id must be one; the type here and the field's
    // type in the activity have to change together.
    target.llOffline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'llOffline'", RelativeLayout.class);
    // Bound as ImageView, so the view with id ll_line must be an ImageView or a subclass.
    target.llLine = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'llLine'", ImageView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvYun = Utils.findRequiredViewAsType(source, R.id.tv_yun, "field 'tvYun'", TextView.class);
    target.llWuliu = Utils.findRequiredViewAsType(source, R.id.ll_wuliu, "field 'llWuliu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind() throws here, since the first call nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStatus = null;
    target.giftStatus = null;
    target.llStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.btnBack = null;
    target.tv = null;
    target.llOffline = null;
    target.llLine = null;
    target.tvCode = null;
    target.tvYun = null;
    target.llWuliu = null;

    this.target = null;
  }
}
