/*
 * Binds the order-detail screen's views into the activity: a goods list, the contact, refund and
 * pay labels, the address block, price, freight and total, order number and times, note and remark
 * rows, and the prepayment rows. Each lookup is by resource id in source. unbind nulls every one
 * of the same fields and can run only once.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MeOrderDetailActivity_ViewBinding<T extends MeOrderDetailActivity> implements Unbinder {
  /**
   * Kept only for unbind; null means the bindings are already cleared.
   */
  protected T target;

  @UiThread
  public MeOrderDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The id here is goods_recycler_view, not recycler_view, so the layout must define that id or
    // construction throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Each findRequiredViewAsType throws IllegalStateException when the id is absent from source
    // or the found view is not of the requested class. The quoted string names the field in that
    // message, so it should change along with any field rename.
    target.tvContactShop = Utils.findRequiredViewAsType(source, R.id.tv_contact_shop, "field 'tvContactShop'", TextView.class);
    target.addressName = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'addressName'", TextView.class);
    target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'addressPhone'", TextView.class);
    target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressDetail'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvShipTime = Utils.findRequiredViewAsType(source, R.id.tv_ship_time, "field 'tvShipTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvUserNote = Utils.findRequiredViewAsType(source, R.id.tv_user_note, "field 'tvUserNote'", TextView.class);
    // The note and remark values each have a container row bound separately from their text view,
    // so the activity gets both.
    target.llUserNote = Utils.findRequiredViewAsType(source, R.id.ll_user_note, "field 'llUserNote'", LinearLayout.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'llRemark'", LinearLayout.class);
    // ll_prepay is looked up as a RelativeLayout, while ll_prepay_time below is looked up as a
    // LinearLayout; the class in each call must match the view in the layout.
    target.llPrepay = Utils.findRequiredViewAsType(source, R.id.ll_prepay, "field 'llPrepay'", RelativeLayout.class);
    target.tvPrepaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_prepayment_price, "field 'tvPrepaymentPrice'", TextView.class);
    target.llPrepayTime = Utils.findRequiredViewAsType(source, R.id.ll_prepay_time, "field 'llPrepayTime'", LinearLayout.class);
    target.tvPrepayTime = Utils.findRequiredViewAsType(source, R.id.tv_prepay_time, "field 'tvPrepayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled in the same order they were bound; the order itself carries no meaning.
    target.mRecyclerView = null;
    target.tvContactShop = null;
    target.addressName = null;
    target.addressPhone = null;
    target.addressDetail = null;
    target.tvPrice = null;
    target.tvFreight = null;
    target.tvAllPrice = null;
    target.tvOrderNumber = null;
    target.tvCreateTime = null;
    target.tvRefund = null;
    target.tvPay = null;
    target.tvPayTime = null;
    target.tvShipTime = null;
    target.tvRemark = null;
    target.tvUserNote = null;
    target.llUserNote = null;
    target.llRemark = null;
    target.llPrepay = null;
    target.tvPrepaymentPrice = null;
    target.llPrepayTime = null;
    target.tvPrepayTime = null;

    this.target = null;
  }
}
