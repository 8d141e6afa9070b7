/*
 * Fills the four view fields of UserCenterAdapter's card holder (image, text, owner face and owner
 * name) from the row's view tree when constructed. On unbind it nulls them again, so the holder no
 * longer points at those views.
 */
package com.pelsaro.cyc.view.find.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class UserCenterAdapter$UserCenterItemHolder_ViewBinding<T extends UserCenterAdapter.UserCenterItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UserCenterAdapter$UserCenterItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is absent or the view has
    // another type. The first failure stops the lookups after it.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind may run only once: the target is cleared at the end, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvContent = null;
    target.ivUserFace = null;
    target.tvName = null;

    this.target = null;
  }
}
