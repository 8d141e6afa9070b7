/*
 * Fills FindCardHolder's two layout fields from the row view and clears them again.
 * ButterKnife.bind, called in FindCardHolder.onFindViews, creates it.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class FindCardHolder_ViewBinding<T extends FindCardHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FindCardHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if ll_supply is absent or is not a
    // LinearLayout.
    target.llSupply = Utils.findRequiredViewAsType(source, R.id.ll_supply, "field 'llSupply'", LinearLayout.class);
    target.llVipMap = Utils.findRequiredViewAsType(source, R.id.ll_vip_map, "field 'llVipMap'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSupply = null;
    target.llVipMap = null;

    this.target = null;
  }
}
