/*
 * Binds the single image view with id iv_img into DynamicImgHolder.mIvImg, failing at construction
 * if the item view lacks it. Unbind nulls the field so the holder no longer references the view.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class DynamicImgHolder_ViewBinding<T extends DynamicImgHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DynamicImgHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImg = null;

    this.target = null;
  }
}
