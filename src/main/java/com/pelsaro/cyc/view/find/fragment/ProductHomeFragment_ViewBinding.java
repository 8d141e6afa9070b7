/*
 * Connects a ProductHomeFragment to five views: a spring view, a recycler view, a back button, the
 * layout ll and a search icon. The constructor looks up each one in source, and unbind clears the
 * same five fields before dropping the target.
 */
package com.pelsaro.cyc.view.find.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class ProductHomeFragment_ViewBinding<T extends ProductHomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ProductHomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The five lookups run in order and the first missing id or type mismatch throws, so later
    // fields stay unset in that case.
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    // ll is assigned exactly as the fragment names it, and the quoted 'll' string is only used in
    // the error message if the lookup fails.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws here, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set in the constructor is nulled here, so a view added to the constructor must
    // also be cleared in this method.
    target.mSpringView = null;
    target.mRecyclerView = null;
    target.btnBack = null;
    target.ll = null;
    target.ivSearch = null;

    this.target = null;
  }
}
