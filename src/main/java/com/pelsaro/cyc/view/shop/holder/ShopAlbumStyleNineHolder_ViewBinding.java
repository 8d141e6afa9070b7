/*
 * Binds recycler_nine into the holder field of the same name, throwing at construction if the item
 * view lacks that RecyclerView. Unbind nulls the field and the target and refuses a second call.
 */
package com.pelsaro.cyc.view.shop.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelsaro.cyc.R;

public class ShopAlbumStyleNineHolder_ViewBinding<T extends ShopAlbumStyleNineHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopAlbumStyleNineHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.recycler_nine = Utils.findRequiredViewAsType(source, R.id.recycler_nine, "field 'recycler_nine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_nine = null;

    this.target = null;
  }
}
