/*
 * Binds ConfirmOrderActivity's fourteen views from source. These are the address name, phone and
 * detail texts and llAddress, the goods and coupon recycler views, the user note EditText, the
 * commit and price texts, the free and coupon rows with their texts, and the more image. The
 * constructor must run before the activity touches any of these fields, and unbind clears every
 * one and then target.
 */
package com.pelsaro.cyc.view.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ConfirmOrderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in order, and the first id missing from source throws, leaving later fields
    // unset; the quoted string is the field name reported in that exception.
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressDetail'", TextView.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view, "field 'goodsRecyclerView'", RecyclerView.class);
    target.etUserNote = Utils.findRequiredViewAsType(source, R.id.et_user_note, "field 'etUserNote'", EditText.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // couponRecylerViw is spelled the same way in the field and the id coupon_recyler_viw;
    // renaming one without the other makes this lookup fail.
    target.couponRecylerViw = Utils.findRequiredViewAsType(source, R.id.coupon_recyler_viw, "field 'couponRecylerViw'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    target.llFree = Utils.findRequiredViewAsType(source, R.id.ll_free, "field 'llFree'", LinearLayout.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if bindings were already cleared, so a second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.addressName = null;
    target.addressPhone = null;
    target.addressDetail = null;
    target.goodsRecyclerView = null;
    target.etUserNote = null;
    target.tvCommit = null;
    target.couponRecylerViw = null;
    target.tvPrice = null;
    target.llAddress = null;
    target.tvFree = null;
    target.llFree = null;
    target.tvCoupon = null;
    target.llCoupon = null;
    target.more = null;

    this.target = null;
  }
}
