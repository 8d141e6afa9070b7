/*
 * Binds the single image view of a CooperationBrandHolder from its layout and clears it on unbind,
 * which may be called only once.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class CooperationBrandHolder_ViewBinding<T extends CooperationBrandHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CooperationBrandHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException if brand_img is missing from the layout or is not an ImageView.
    target.brandImg = Utils.findRequiredViewAsType(source, R.id.brand_img, "field 'brandImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.brandImg = null;

    this.target = null;
  }
}
