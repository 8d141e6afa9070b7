/*
 * Binds six views of ScoreRankingActivity: the back Button, the title TextView, a tab
 * LinearLayout, a plain View, the RecyclerView and the SpringView. The constructor reads all six
 * from source. unbind clears the same six fields and then the target.
 */
package com.pelsaro.cyc.view.score.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class ScoreRankingActivity_ViewBinding<T extends ScoreRankingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ScoreRankingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    // vTab is read from the v_top id and typed only as View, so any view class at that id passes
    // the type check.
    target.vTab = Utils.findRequiredViewAsType(source, R.id.v_top, "field 'vTab'", View.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so any later call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.llTab = null;
    target.vTab = null;
    target.mRecyclerView = null;
    target.mSpringView = null;

    this.target = null;
  }
}
