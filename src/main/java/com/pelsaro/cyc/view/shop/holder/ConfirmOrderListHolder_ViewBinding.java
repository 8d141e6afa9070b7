/*
 * Assigns the five view fields of ConfirmOrderListHolder from the views with matching ids under
 * the row's root, and nulls them on unbind. ButterKnife.bind in the holder's onFindViews creates
 * this binding.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ConfirmOrderListHolder_ViewBinding<T extends ConfirmOrderListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ConfirmOrderListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source or the view has a different class.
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
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsImage = null;
    target.goodsName = null;
    target.goodsType = null;
    target.goodsPrice = null;
    target.goodsCount = null;

    // Clearing target releases the holder and arms the check above.
    this.target = null;
  }
}
