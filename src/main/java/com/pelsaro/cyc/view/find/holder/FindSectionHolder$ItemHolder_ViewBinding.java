/*
 * Binds the three views of one item_find_item row to the fields of FindSectionHolder.ItemHolder
 * and clears them on unbind. The class name uses the nested class's binary name with $, which is
 * the name ButterKnife looks up.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class FindSectionHolder$ItemHolder_ViewBinding<T extends FindSectionHolder.ItemHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FindSectionHolder$ItemHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each id must exist and have the named type, or binding throws IllegalStateException naming
    // the field. A layout without iv_img therefore fails even for sections that hide the image.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImg = null;
    target.tvTitle = null;
    target.tvContent = null;

    this.target = null;
  }
}
