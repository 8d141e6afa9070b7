/*
 * Binds the single ImageView iv of a ChatGroupUserHolder from its item view. unbind clears it and
 * the target.
 */
package com.pelsaro.cyc.view.chat.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ChatGroupUserHolder_ViewBinding<T extends ChatGroupUserHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChatGroupUserHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an ImageView.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv = null;

    this.target = null;
  }
}
