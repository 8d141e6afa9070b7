/*
 * Binds SignActivity's eight view fields to its layout and clears them on unbind: a tab row, a
 * back image and a back button, title and rule labels, a SpringView around a RecyclerView, and one
 * plain View. Each lookup is by id under the layout root and must find a view of the listed class,
 * or the constructor throws.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class SignActivity_ViewBinding<T extends SignActivity> implements Unbinder {
  protected T target;

  /**
   * Main thread only; source is the root that all eight ids are searched under.
   */
  @UiThread
  public SignActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.backImg, "field 'backImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    // vTab is filled from the id v_top, so renaming either the field or the id means updating this
    // line; as a plain View it accepts any view type.
    target.vTab = Utils.findRequiredViewAsType(source, R.id.v_top, "field 'vTab'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTab = null;
    target.backImg = null;
    target.tvTitle = null;
    target.tvRule = null;
    target.mSpringView = null;
    target.mRecyclerView = null;
    target.btnBack = null;
    target.vTab = null;

    this.target = null;
  }
}
