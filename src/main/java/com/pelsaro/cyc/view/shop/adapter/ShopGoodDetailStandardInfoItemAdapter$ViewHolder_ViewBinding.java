/*
 * Looks up the TextView with id tv_name under source for
 * ShopGoodDetailStandardInfoItemAdapter.ViewHolder, and is reached from ButterKnife.bind in that
 * holder's constructor. unbind nulls tvName and target and throws if it is called again.
 */
package com.pelsaro.cyc.view.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ShopGoodDetailStandardInfoItemAdapter$ViewHolder_ViewBinding<T extends ShopGoodDetailStandardInfoItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopGoodDetailStandardInfoItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A row layout without tv_name makes this throw IllegalStateException.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;

    this.target = null;
  }
}
