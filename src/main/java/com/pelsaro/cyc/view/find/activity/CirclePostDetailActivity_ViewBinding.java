/*
 * Binds five views of a CirclePostDetailActivity: its list, SpringView, reply box, share label and
 * back button. It releases them on unbind. The constructor is meant for the UI thread and reads
 * each view once from source, so views added later under the same ids are not picked up. Unbind
 * clears the five fields in the order they were bound, then drops the activity.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class CirclePostDetailActivity_ViewBinding<T extends CirclePostDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CirclePostDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.etReplay = Utils.findRequiredViewAsType(source, R.id.et_replay, "field 'etReplay'", EditText.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // A Button under btn_back satisfies this cast; a plain View there would throw.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.etReplay = null;
    target.tvShare = null;
    target.btnBack = null;

    this.target = null;
  }
}
