/*
 * Connects a ChatAddGroupHolder to the rounded picture, name text and selection image in its item
 * view. unbind disconnects all three views and releases the target.
 */
package com.pelsaro.cyc.view.chat.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class ChatAddGroupHolder_ViewBinding<T extends ChatAddGroupHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChatAddGroupHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ivUserFace must be a RoundedImageView in the layout. Any missing id, or any view of another
    // class, stops construction with an exception.
    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only a binding that was already unbound reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserFace = null;
    target.tvUserName = null;
    target.ivSelect = null;

    this.target = null;
  }
}
