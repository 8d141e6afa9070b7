/*
 * Attaches the views of a followed-circle list item to a MeFollowCircleHolder and detaches them
 * again. The constructor looks up nine views by resource id inside the item's root view and writes
 * each one into the matching holder field. unbind later clears those same fields and then its own
 * target reference. The two calls therefore go in that order, and unbind works only once.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class MeFollowCircleHolder_ViewBinding<T extends MeFollowCircleHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MeFollowCircleHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException if the id is missing from source
    // or the view there is not an ImageView. The quoted field text only names the field in that
    // error message.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.ivPlay = null;
    target.tvContent = null;
    target.tvComment = null;
    target.tvLike = null;
    target.ll = null;
    target.ivLike = null;
    target.llComment = null;
    target.llLike = null;

    this.target = null;
  }
}
