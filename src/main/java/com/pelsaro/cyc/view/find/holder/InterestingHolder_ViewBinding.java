/*
 * Binds InterestingHolder's only view. The constructor finds iv_user_face in source and throws
 * IllegalStateException if it is missing or is not a RoundedImageView. unbind clears the field and
 * throws if it is called twice.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class InterestingHolder_ViewBinding<T extends InterestingHolder> implements Unbinder {
  protected T target;

  @UiThread
  public InterestingHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the field releases the holder's reference to the avatar view.
    target.ivUserFace = null;

    this.target = null;
  }
}
