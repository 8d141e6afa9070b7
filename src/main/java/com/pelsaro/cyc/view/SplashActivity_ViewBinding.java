/*
 * Binds the splash screen's views for ButterKnife. The constructor looks up pager, ivImg and time
 * in the source view by id and casts them, and unbind clears those fields and the target.
 */
package com.pelsaro.cyc.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;
import com.pelsaro.cyc.widget.ImagePagerView;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SplashActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ImagePagerView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pager = null;
    target.ivImg = null;
    target.time = null;

    this.target = null;
  }
}
