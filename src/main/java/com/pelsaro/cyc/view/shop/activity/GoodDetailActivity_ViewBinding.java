/*
 * Binds GoodDetailActivity's twelve views from source. These are the recycler view, llButtom, the
 * add-to-cart and buy-now texts, the home, cart and service rows, the collect text, image and row,
 * the share text and the cart count text. unbind nulls all twelve fields before dropping target.
 */
package com.pelsaro.cyc.view.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class GoodDetailActivity_ViewBinding<T extends GoodDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GoodDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each call throws IllegalStateException with its quoted field name if the id is missing under
    // source, stopping the constructor before the following fields are set.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.llButtom = Utils.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
    target.tvAddShopcart = Utils.findRequiredViewAsType(source, R.id.tv_add_shopcart, "field 'tvAddShopcart'", TextView.class);
    target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    // tvHome, tvCart and tvService are bound as LinearLayout, so the views with those ids must be
    // LinearLayouts, and code using these fields can call only LinearLayout or View methods.
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", LinearLayout.class);
    target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'", LinearLayout.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", LinearLayout.class);
    target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is cleared, a repeated unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.llButtom = null;
    target.tvAddShopcart = null;
    target.tvBuyNow = null;
    target.tvHome = null;
    target.tvCart = null;
    target.tvCollect = null;
    target.ivCollect = null;
    target.llCollect = null;
    target.tvShare = null;
    target.tvService = null;
    target.tvCartNum = null;

    this.target = null;
  }
}
