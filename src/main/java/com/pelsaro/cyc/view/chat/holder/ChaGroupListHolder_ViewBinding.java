/*
 * Binds a ChaGroupListHolder's image, name text and LinearLayout row from its item view, and
 * clears them on unbind. The constructor needs all three ids present with matching classes, or it
 * throws. unbind nulls the fields and the target, so only the first unbind succeeds.
 */
package com.pelsaro.cyc.view.chat.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ChaGroupListHolder_ViewBinding<T extends ChaGroupListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ChaGroupListHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.groupIv = Utils.findRequiredViewAsType(source, R.id.group_iv, "field 'groupIv'", ImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'groupName'", TextView.class);
    target.groupLl = Utils.findRequiredViewAsType(source, R.id.group_ll, "field 'groupLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupIv = null;
    target.groupName = null;
    target.groupLl = null;

    this.target = null;
  }
}
