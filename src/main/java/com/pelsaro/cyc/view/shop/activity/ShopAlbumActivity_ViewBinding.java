/*
 * Binds ShopAlbumActivity's RecyclerView, SpringView, the RelativeLayout base_title_rl and the
 * ImageView top_bg from source. unbind nulls those four fields and then target.
 */
package com.pelsaro.cyc.view.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.pelsaro.cyc.R;

public class ShopAlbumActivity_ViewBinding<T extends ShopAlbumActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShopAlbumActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.spring_view, "field 'mSpringView'", SpringView.class);
    target.base_title_rl = Utils.findRequiredViewAsType(source, R.id.base_title_rl, "field 'base_title_rl'", RelativeLayout.class);
    // top_bg must be an ImageView and base_title_rl a RelativeLayout; a view of another type under
    // either id makes the constructor throw IllegalStateException.
    target.top_bg = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'top_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSpringView = null;
    target.base_title_rl = null;
    target.top_bg = null;

    this.target = null;
  }
}
