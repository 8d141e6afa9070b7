/*
 * Binds the five views of a BrandDetailGoodHolder from source: an image, a background layout and
 * three text views. unbind sets all five fields back to null and drops the target, so the holder's
 * fields read null afterwards.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class BrandDetailGoodHolder_ViewBinding<T extends BrandDetailGoodHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BrandDetailGoodHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The lookups run in order and the first missing or mistyped view throws, leaving the fields
    // after it unset.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSee = Utils.findRequiredViewAsType(source, R.id.tv_see, "field 'tvSee'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws here if unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is cleared here, so a view added there needs a
    // matching line here too.
    target.ivImg = null;
    target.llBg = null;
    target.goodsName = null;
    target.tvTime = null;
    target.tvSee = null;

    this.target = null;
  }
}
