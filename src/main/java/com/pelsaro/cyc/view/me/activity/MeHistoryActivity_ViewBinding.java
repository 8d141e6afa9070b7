/*
 * Butter Knife binding for the history screen. The constructor looks up eight views by id in
 * source and writes them into the activity's fields, and unbind nulls those same fields. The
 * binding must be built on the UI thread after the layout is inflated, and unbind works only once.
 */
package com.pelsaro.cyc.view.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class MeHistoryActivity_ViewBinding<T extends MeHistoryActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public MeHistoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // requested class; the quoted field name goes into that error message.
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.rlManage = Utils.findRequiredViewAsType(source, R.id.rl_manage, "field 'rlManage'", RelativeLayout.class);
    target.llChange = Utils.findRequiredViewAsType(source, R.id.ll_change, "field 'llChange'", RelativeLayout.class);
    target.ivAllSelect = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'ivAllSelect'", ImageView.class);
    target.llAllSelect = Utils.findRequiredViewAsType(source, R.id.ll_all_select, "field 'llAllSelect'", LinearLayout.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSpringView = null;
    target.mRecyclerView = null;
    target.tvChange = null;
    target.rlManage = null;
    target.llChange = null;
    target.ivAllSelect = null;
    target.llAllSelect = null;
    target.tvClear = null;

    // Clearing target last means a second unbind hits the IllegalStateException above instead of
    // nulling the fields again.
    this.target = null;
  }
}
