/*
 * Fills a ScoreMsgListHolder's three TextViews from the ids tv_content, tv_change and tv_time
 * under source. unbind nulls all three so the holder drops its view references.
 */
package com.pelsaro.cyc.view.score.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ScoreMsgListHolder_ViewBinding<T extends ScoreMsgListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ScoreMsgListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent or the view has another type, so the layout must contain all three.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.tvChange = null;
    target.tvTime = null;

    this.target = null;
  }
}
