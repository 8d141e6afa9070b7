/*
 * Assigns and later releases the five view fields of OrderDetailGoodsHolder by resource id, which
 * is the work ButterKnife.bind does for that holder. The constructor looks up each id under the
 * source view and casts it. unbind nulls the same fields and then the target, so a second call
 * throws.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class OrderDetailGoodsHolder_ViewBinding<T extends OrderDetailGoodsHolder> implements Unbinder {
  /**
   * Held until unbind; null marks bindings as already cleared.
   */
  protected T target;

  @UiThread
  public OrderDetailGoodsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is absent under source or is not of the given class; the quoted field name
    // appears in that error.
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsType = Utils.findRequiredViewAsType(source, R.id.goods_type, "field 'goodsType'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsCount = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'goodsCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes a repeated unbind fail loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsImage = null;
    target.goodsName = null;
    target.goodsType = null;
    target.goodsPrice = null;
    target.goodsCount = null;

    // Clearing the target last releases the holder and arms the guard above for any later call.
    this.target = null;
  }
}
