/*
 * Connects a ChatAddActivity to its list, its pull-to-refresh SpringView and its confirm text, and
 * disconnects them again. Construction fills the three target fields from source by id. unbind
 * sets them back to null and drops the target, and works only once per binding.
 */
package com.pelsaro.cyc.view.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class ChatAddActivity_ViewBinding<T extends ChatAddActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChatAddActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw, so the layout must hold
    // all three.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.tvGroupSure = Utils.findRequiredViewAsType(source, R.id.tv_group_sure, "field 'tvGroupSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on a second unbind, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.tvGroupSure = null;

    this.target = null;
  }
}
