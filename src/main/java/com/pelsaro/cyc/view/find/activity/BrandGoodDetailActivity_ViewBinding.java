/*
 * Binds a BrandGoodDetailActivity's list, service label, collect icon and share label to views
 * under source, and nulls all four on unbind. Any code in the activity that runs after unbind sees
 * these fields as null.
 */
package com.pelsaro.cyc.view.find.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class BrandGoodDetailActivity_ViewBinding<T extends BrandGoodDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BrandGoodDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    // ivCollect is cast to ImageView, so the view at iv_collect must be an ImageView or a
    // subclass, or binding throws.
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tvService = null;
    target.ivCollect = null;
    target.tvShare = null;

    this.target = null;
  }
}
