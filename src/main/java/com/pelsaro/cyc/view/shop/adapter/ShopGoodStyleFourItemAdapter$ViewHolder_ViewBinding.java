/*
 * Binds ShopGoodStyleFourItemAdapter.ViewHolder's seven views from source. These are the
 * background row llBg, the RoundedImageView styleIv, the play image ivPaly, the goods name, the
 * price row price_ll, and the goodsPrice and tv_normal_price texts. unbind nulls all seven and
 * then target.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class ShopGoodStyleFourItemAdapter$ViewHolder_ViewBinding<T extends ShopGoodStyleFourItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopGoodStyleFourItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.styleIv = Utils.findRequiredViewAsType(source, R.id.style_iv, "field 'styleIv'", RoundedImageView.class);
    // ivPaly is read from the id iv_play, so the field name and the id differ; a search by either
    // name alone misses the other.
    target.ivPaly = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPaly'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.price_ll = Utils.findRequiredViewAsType(source, R.id.price_ll, "field 'price_ll'", LinearLayout.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    // If any of these ids is missing or typed differently, the constructor throws
    // IllegalStateException at that lookup and leaves the later fields unset.
    target.tv_normal_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tv_normal_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings are cleared once: a second unbind sees a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBg = null;
    target.styleIv = null;
    target.ivPaly = null;
    target.goodsName = null;
    target.price_ll = null;
    target.goodsPrice = null;
    target.tv_normal_price = null;

    this.target = null;
  }
}
