/*
 * Stores the LinearLayout with id ll_group on a ChatListGroupHolder, and removes it again on
 * unbind along with the target reference.
 */
package com.pelsaro.cyc.view.chat.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ChatListGroupHolder_ViewBinding<T extends ChatListGroupHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChatListGroupHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if ll_group is absent or is not a LinearLayout.
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llGroup = null;

    this.target = null;
  }
}
