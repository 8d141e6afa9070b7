/*
 * ButterKnife binding for ScoreMsgTopHolder. It looks up the count TextView and the rule
 * LinearLayout by id, and unbind clears both fields and then the target.
 */
package com.pelsaro.cyc.view.score.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ScoreMsgTopHolder_ViewBinding<T extends ScoreMsgTopHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ScoreMsgTopHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing from source or has the wrong view type.
    target.tvScoreCount = Utils.findRequiredViewAsType(source, R.id.tv_score_count, "field 'tvScoreCount'", TextView.class);
    target.scoreRule = Utils.findRequiredViewAsType(source, R.id.score_rule, "field 'scoreRule'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled below, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvScoreCount = null;
    target.scoreRule = null;

    this.target = null;
  }
}
