/*
 * Finds the five views that RefundActivity reads (two lists, a price label, an input box and a
 * submit label) and assigns them to its fields; unbind() later nulls each one. The binding depends
 * on the activity only through these fields, and it must be built on the UI thread before any of
 * them is used.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class RefundActivity_ViewBinding<T extends RefundActivity> implements Unbinder {
  /**
   * Null after unbind(); the guard in unbind() relies on that.
   */
  protected T target;

  @UiThread
  public RefundActivity_ViewBinding(T target, View source) {
    this.target = target;

    // goods_recycler_view and recycler_view are separate ids, so the activity gets two independent
    // RecyclerViews; swapping the ids would swap which list fills which field.
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view, "field 'goodsRecyclerView'", RecyclerView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'tvRefundPrice'", TextView.class);
    // Bound as an EditText, so the activity can read typed text from it; a layout that puts
    // another widget class at et_explain throws here.
    target.etExplain = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'etExplain'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, so the owner must call it once, typically when its view goes
    // away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsRecyclerView = null;
    target.tvRefundPrice = null;
    target.etExplain = null;
    target.recyclerView = null;
    // Every field the constructor set is nulled, so the activity keeps no reference to the old
    // view tree.
    target.tvSubmit = null;

    this.target = null;
  }
}
