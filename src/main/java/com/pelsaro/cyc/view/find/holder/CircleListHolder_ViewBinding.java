/*
 * Looks up seven views of a CircleListHolder row by id and stores them on the holder. unbind nulls
 * the same seven fields and releases the holder, so a repeat call throws.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class CircleListHolder_ViewBinding<T extends CircleListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CircleListHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", RoundedImageView.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    // The field ll is bound from R.id.ll as a LinearLayout; a different view class under that id
    // makes this lookup throw.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.llFans = Utils.findRequiredViewAsType(source, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice is reported as IllegalStateException rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvCircleName = null;
    target.tvPost = null;
    target.tvFans = null;
    target.ll = null;
    target.tvBtn = null;
    target.llFans = null;

    // Dropping the holder here is what arms the guard above for any later call.
    this.target = null;
  }
}
