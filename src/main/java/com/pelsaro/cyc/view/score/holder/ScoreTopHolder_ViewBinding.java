/*
 * Binds a ScoreTopHolder's title text, RelativeLayout rlTop, tvMeScore text and the two
 * LinearLayouts ranking and llScore from source. unbind nulls those five fields and then target.
 */
package com.pelsaro.cyc.view.score.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ScoreTopHolder_ViewBinding<T extends ScoreTopHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ScoreTopHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvMeScore = Utils.findRequiredViewAsType(source, R.id.tv_me_score, "field 'tvMeScore'", TextView.class);
    // ranking and llScore are both looked up as LinearLayout; the cast inside
    // findRequiredViewAsType throws IllegalStateException if the layout uses another view type for
    // either id.
    target.ranking = Utils.findRequiredViewAsType(source, R.id.ranking, "field 'ranking'", LinearLayout.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.rlTop = null;
    target.tvMeScore = null;
    target.ranking = null;
    target.llScore = null;

    this.target = null;
  }
}
