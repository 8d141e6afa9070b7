/*
 * Assigns the image, name and price fields of a BrandDetailLineGoodHolder from views found by id
 * in the source view, and nulls them again on unbind.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class BrandDetailLineGoodHolder_ViewBinding<T extends BrandDetailLineGoodHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BrandDetailLineGoodHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The image field is read from the style_four_iv view, not from an iv_img id.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.style_four_iv, "field 'ivImg'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goods_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'goods_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.goodsName = null;
    target.goods_price = null;

    this.target = null;
  }
}
