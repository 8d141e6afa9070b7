/*
 * Binds the five views of FindNewsListHolder.FindNewsHolder, the news row. The constructor looks
 * up the image, the title, content and time text views, and the row layout by id in source, and
 * stores them on the holder. unbind nulls them again, and a second unbind throws because target is
 * already null.
 */
package com.pelsaro.cyc.view.find.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class FindNewsListHolder$FindNewsHolder_ViewBinding<T extends FindNewsListHolder.FindNewsHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FindNewsListHolder$FindNewsHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view has another
    // type, so any layout used with this holder needs all five ids.
    target.oneIv1 = Utils.findRequiredViewAsType(source, R.id.one_iv_1, "field 'oneIv1'", ImageView.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvContentOne = Utils.findRequiredViewAsType(source, R.id.tv_content_one, "field 'tvContentOne'", TextView.class);
    target.tvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oneIv1 = null;
    target.tvTitleOne = null;
    target.tvContentOne = null;
    target.tvTimeOne = null;
    target.llOne = null;

    this.target = null;
  }
}
