/*
 * Looks up the five views of one goods row by id and type and stores them in an
 * OrderChildItemHolder's fields, then nulls them again on unbind. The constructor has to run
 * before the holder's onRefreshView touches those fields, and each binding can be released only
 * once.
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

public class OrderListHolder$OrderChildItemHolder_ViewBinding<T extends OrderListHolder.OrderChildItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderListHolder$OrderChildItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing from source or the
    // view found there is not of the given class.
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
    // A second unbind finds target already null and throws, so a repeated release is reported
    // rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.goodsImage = null;
    target.goodsName = null;
    target.goodsType = null;
    target.goodsPrice = null;
    target.goodsCount = null;

    this.target = null;
  }
}
