/*
 * Binds a DisplayPhotoHolder's iv_img ImageView and rl RelativeLayout from the given view, and
 * clears both, plus the target, in unbind().
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class DisplayPhotoHolder_ViewBinding<T extends DisplayPhotoHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DisplayPhotoHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    // rl must be a RelativeLayout; a different layout class at that id makes this call throw.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvImg = null;
    target.rl = null;

    this.target = null;
  }
}
