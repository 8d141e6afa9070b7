/*
 * Binds the single tv_notice TextView of a FindTopNoticeHolder row and clears it on unbind.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class FindTopNoticeHolder_ViewBinding<T extends FindTopNoticeHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FindTopNoticeHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws IllegalStateException naming tvNotice if the layout lacks tv_notice or if that view
    // is not a TextView.
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNotice = null;

    this.target = null;
  }
}
