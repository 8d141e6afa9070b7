/*
 * Binds a GoodSearchListHolder's time text, rounded image, title and three introduction lines by
 * id. Unbind clears those six fields and the target.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class GoodSearchListHolder_ViewBinding<T extends GoodSearchListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodSearchListHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // ivImg is checked as a RoundedImageView, so the layout's iv_img must be that class; a plain
    // ImageView under this id throws IllegalStateException here.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The three introduction lines map one to one, tv_introduce_1 to tvIntroduce1 and so on. The
    // description string names the field, so a failed lookup reports which one.
    target.tvIntroduce1 = Utils.findRequiredViewAsType(source, R.id.tv_introduce_1, "field 'tvIntroduce1'", TextView.class);
    target.tvIntroduce2 = Utils.findRequiredViewAsType(source, R.id.tv_introduce_2, "field 'tvIntroduce2'", TextView.class);
    target.tvIntroduce3 = Utils.findRequiredViewAsType(source, R.id.tv_introduce_3, "field 'tvIntroduce3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvIntroduce1 = null;
    target.tvIntroduce2 = null;
    target.tvIntroduce3 = null;

    this.target = null;
  }
}
