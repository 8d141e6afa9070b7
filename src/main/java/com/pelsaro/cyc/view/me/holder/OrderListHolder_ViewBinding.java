/*
 * Fills the thirteen annotated view fields of an OrderListHolder from its row view and nulls them
 * again on unbind. ButterKnife.bind in onFindViews reaches this constructor, so the fields are set
 * before onRefreshView reads them; after unbind the holder can't be refreshed, since every field
 * is null.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.widget.OnScrollRecyclerView;

public class OrderListHolder_ViewBinding<T extends OrderListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // An id missing from source, or bound to a view of another class, fails with the quoted field
    // description, so layout and fields must change together.
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvTime'", TextView.class);
    // The recycler view is looked up as OnScrollRecyclerView, so a layout with a plain
    // RecyclerView under recycler_view fails here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", OnScrollRecyclerView.class);
    target.mTvAmountAll = Utils.findRequiredViewAsType(source, R.id.tv_amount_all, "field 'mTvAmountAll'", TextView.class);
    target.mTvShopCount = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'mTvShopCount'", TextView.class);
    target.mTvSeeLogistics = Utils.findRequiredViewAsType(source, R.id.tv_see_logistics, "field 'mTvSeeLogistics'", TextView.class);
    target.mTvOrderCancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'mTvOrderCancel'", TextView.class);
    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    target.mTvConfirmReceipt = Utils.findRequiredViewAsType(source, R.id.tv_confirm_receipt, "field 'mTvConfirmReceipt'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mTvContactShop = Utils.findRequiredViewAsType(source, R.id.tv_contact_shop, "field 'mTvContactShop'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target on the first release makes a repeated unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvOrderNumber = null;
    target.mTvTime = null;
    target.mRecyclerView = null;
    target.mTvAmountAll = null;
    target.mTvShopCount = null;
    target.mTvSeeLogistics = null;
    target.mTvOrderCancel = null;
    target.mTvComment = null;
    target.mTvConfirmReceipt = null;
    target.mTvPay = null;
    target.mTvContactShop = null;
    target.tvRefund = null;
    target.tvRefundStatus = null;

    // Dropping the target reference keeps this binder from holding the holder after release.
    this.target = null;
  }
}
