/*
 * Binds six views of a member item into a MeMemberHolder: a rounded face image and five TextViews
 * for name, time, count, post and report. unbind later releases all six fields and the target.
 * After that the holder must not touch those fields, because they are null.
 */
package com.pelsaro.cyc.view.me.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.pelsaro.cyc.R;

public class MeMemberHolder_ViewBinding<T extends MeMemberHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MeMemberHolder_ViewBinding(T target, View source) {
    this.target = target;

    // If any of these six ids is missing from the holder's layout, or holds a view of the wrong
    // class, findRequiredViewAsType throws IllegalStateException. The layout therefore has to
    // define all six.
    target.ivUserFace = Utils.findRequiredViewAsType(source, R.id.iv_user_face, "field 'ivUserFace'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUserFace = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvCount = null;
    target.tvPost = null;
    target.tvReport = null;

    this.target = null;
  }
}
