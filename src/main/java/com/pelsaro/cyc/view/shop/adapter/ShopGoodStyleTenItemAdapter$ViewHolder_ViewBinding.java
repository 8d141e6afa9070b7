/*
 * Binds the two extra text views of template 10's ViewHolder after the superclass binding has
 * filled the shared fields, and clears them again on unbind.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ShopGoodStyleTenItemAdapter$ViewHolder_ViewBinding<T extends ShopGoodStyleTenItemAdapter.ViewHolder> extends ShopGoodStyleFourItemAdapter$ViewHolder_ViewBinding<T> {
  @UiThread
  public ShopGoodStyleTenItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    super(target, source);

    target.goodsStyle = Utils.findRequiredViewAsType(source, R.id.goods_style, "field 'goodsStyle'", TextView.class);
    target.goodsLocal = Utils.findRequiredViewAsType(source, R.id.goods_local, "field 'goodsLocal'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before super.unbind(), which may clear this.target, so that the two extra
    // fields can still be nulled.
    T target = this.target;
    super.unbind();

    target.goodsStyle = null;
    target.goodsLocal = null;
  }
}
