/*
 * Binds a ShopAlbumStyleTenHolder's recycler view and plain view. Unbind nulls both fields and the
 * target.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ShopAlbumStyleTenHolder_ViewBinding<T extends ShopAlbumStyleTenHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopAlbumStyleTenHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The field recyclerView is filled from the id recycler_ten, not recycler_view, so the layout
    // must carry recycler_ten. Renaming that id in the layout breaks this lookup at construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_ten, "field 'recyclerView'", RecyclerView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.view = null;

    this.target = null;
  }
}
