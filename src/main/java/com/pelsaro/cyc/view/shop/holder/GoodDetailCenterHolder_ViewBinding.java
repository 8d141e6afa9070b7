/*
 * Binds fifteen views of a GoodDetailCenterHolder's item view to its fields. They are text views
 * for name, price, normal price, minimum buy, remark, brand, category, unit and selection; the
 * tvIntersting label with its intestingRecyclerView and llInterest row; the llHeHuoRenPrice row
 * with tvHeHuoRenPrice; and the rlSelectStandardInfo row. Unbind nulls the same fifteen fields in
 * the same order and then drops the holder, so the holder keeps no view after unbinding.
 */
package com.pelsaro.cyc.view.shop.holder;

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

public class GoodDetailCenterHolder_ViewBinding<T extends GoodDetailCenterHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodDetailCenterHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup here is required. If any of the fifteen ids is missing from the layout, or
    // names a view of another class, construction throws IllegalStateException naming the field,
    // and no later field is set.
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
    target.tvMinBuy = Utils.findRequiredViewAsType(source, R.id.tv_min_buy, "field 'tvMinBuy'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvIntersting = Utils.findRequiredViewAsType(source, R.id.tv_intersting, "field 'tvIntersting'", TextView.class);
    // intestingRecyclerView accepts any RecyclerView subclass, because the cast only needs the
    // found view to be a RecyclerView.
    target.intestingRecyclerView = Utils.findRequiredViewAsType(source, R.id.intesting_recycler_view, "field 'intestingRecyclerView'", RecyclerView.class);
    target.llInterest = Utils.findRequiredViewAsType(source, R.id.ll_interest, "field 'llInterest'", LinearLayout.class);
    target.llHeHuoRenPrice = Utils.findRequiredViewAsType(source, R.id.ll_he_huo_ren_price, "field 'llHeHuoRenPrice'", LinearLayout.class);
    target.tvHeHuoRenPrice = Utils.findRequiredViewAsType(source, R.id.tv_he_huo_ren_price, "field 'tvHeHuoRenPrice'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.rlSelectStandardInfo = Utils.findRequiredViewAsType(source, R.id.rl_select_standard_info, "field 'rlSelectStandardInfo'", RelativeLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field assigned in the constructor is nulled here. A field added there but not here
    // would keep its view after unbind.
    target.tvGoodName = null;
    target.tvPrice = null;
    target.tvNormalPrice = null;
    target.tvMinBuy = null;
    target.tvRemark = null;
    target.tvBrand = null;
    target.tvCategory = null;
    target.tvIntersting = null;
    target.intestingRecyclerView = null;
    target.llInterest = null;
    target.llHeHuoRenPrice = null;
    target.tvHeHuoRenPrice = null;
    target.tvSelect = null;
    target.rlSelectStandardInfo = null;
    target.tvUnit = null;

    this.target = null;
  }
}
