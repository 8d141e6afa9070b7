/*
 * Binds the RecyclerView and the exchange TextView of ScoreDetailActivity from source. unbind
 * later clears both fields and the target, after which the activity must not use them.
 */
package com.pelsaro.cyc.view.score.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ScoreDetailActivity_ViewBinding<T extends ScoreDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScoreDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvExchange = Utils.findRequiredViewAsType(source, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, a second call throws IllegalStateException
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tvExchange = null;

    this.target = null;
  }
}
