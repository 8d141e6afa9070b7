/*
 * Binds the image, title, time and surrounding LinearLayout of a NoticeListHolder item. The
 * constructor fills the four fields from source, and unbind clears them before dropping the
 * target.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class NoticeListHolder_ViewBinding<T extends NoticeListHolder> implements Unbinder {
  protected T target;

  @UiThread
  public NoticeListHolder_ViewBinding(T target, View source) {
    this.target = target;

    // oneIv1 is read from one_iv_1 and only has to be an ImageView, so a RoundedImageView there
    // would pass as well.
    target.oneIv1 = Utils.findRequiredViewAsType(source, R.id.one_iv_1, "field 'oneIv1'", ImageView.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tvTimeOne'", TextView.class);
    target.llOne = Utils.findRequiredViewAsType(source, R.id.ll_one, "field 'llOne'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here with IllegalStateException instead of clearing the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oneIv1 = null;
    target.tvTitleOne = null;
    target.tvTimeOne = null;
    target.llOne = null;

    this.target = null;
  }
}
