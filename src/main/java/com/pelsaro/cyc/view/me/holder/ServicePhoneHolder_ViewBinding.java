/*
 * Binds the title TextView and the LinearLayout ll of ServicePhoneHolder, which its onRefreshView
 * fills with phone rows. unbind nulls both fields and the target.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ServicePhoneHolder_ViewBinding<T extends ServicePhoneHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ServicePhoneHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind reaches this check with a null target and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ll = null;

    this.target = null;
  }
}
