/*
 * Binds the ll_tab layout into GoodDetailTabHolder.llTab, throwing at construction if the item
 * view has no such LinearLayout. Unbind nulls the field and fails on a second call.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class GoodDetailTabHolder_ViewBinding<T extends GoodDetailTabHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodDetailTabHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTab = null;

    this.target = null;
  }
}
