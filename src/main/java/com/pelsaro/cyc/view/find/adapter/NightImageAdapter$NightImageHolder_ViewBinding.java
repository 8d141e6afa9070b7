/*
 * Connects NightImageHolder's ivImg field to the iv_img image view of a row, and clears that link
 * again on unbind.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class NightImageAdapter$NightImageHolder_ViewBinding<T extends NightImageAdapter.NightImageHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NightImageAdapter$NightImageHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception naming field 'ivImg' if the row has no iv_img view or that view is
    // not an ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is dropped at the end of the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;

    this.target = null;
  }
}
