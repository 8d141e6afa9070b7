/*
 * Binds a ScoreNoLoginTopHolder's RelativeLayout rlTop and its tvTitle and tvGoLogin texts from
 * source, and unbind resets all three fields and target to null.
 */
package com.pelsaro.cyc.view.score.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ScoreNoLoginTopHolder_ViewBinding<T extends ScoreNoLoginTopHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ScoreNoLoginTopHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoLogin = Utils.findRequiredViewAsType(source, R.id.tv_go_login, "field 'tvGoLogin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Bindings are single-use: once target is null, any further unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlTop = null;
    target.tvTitle = null;
    target.tvGoLogin = null;

    this.target = null;
  }
}
