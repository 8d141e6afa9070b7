/*
 * Connects a ProjectInfoActivity's eleven view fields to its layout: a title bar with a back
 * button, a SpringView-wrapped RecyclerView, and loading, error, content and empty containers. The
 * constructor must run before the activity touches any of them, and unbind nulls every one plus
 * its own holder reference.
 */
package com.pelsaro.cyc.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class ProjectInfoActivity_ViewBinding<T extends ProjectInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProjectInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is of another class, so the layout must contain all eleven ids, emptry_view included.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.baseTitleRl = Utils.findRequiredViewAsType(source, R.id.base_title_rl, "field 'baseTitleRl'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoading'", TextView.class);
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingContainer'", LinearLayout.class);
    target.errorContainer = Utils.findRequiredViewAsType(source, R.id.error_container, "field 'errorContainer'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    target.emptryView = Utils.findRequiredViewAsType(source, R.id.emptry_view, "field 'emptryView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnBack = null;
    target.tvTitle = null;
    target.baseTitleRl = null;
    target.mRecyclerView = null;
    target.mSpringView = null;
    target.ivError = null;
    target.tvLoading = null;
    target.loadingContainer = null;
    target.errorContainer = null;
    target.contentView = null;
    target.emptryView = null;

    this.target = null;
  }
}
